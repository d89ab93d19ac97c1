// Stand-in for Minecraft 1.7.10's net.minecraft.network.play.server.S35PacketUpdateTileEntity (only the members this project calls).
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
	private NBTTagCompound field_148859_e; // nbt

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag) {
		// The coordinates and action are dropped, unlike the game's packet, which keeps them.
		this.field_148859_e = tag;
	}

	/** func_148857_g: the tag */
	public NBTTagCompound func_148857_g() {
		return this.field_148859_e;
	}
}
