// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetHandlerPlayServer (only the members this project calls).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
	/** playerEntity */
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(MinecraftServer server, NetworkManager net, EntityPlayerMP player) {
		// The server and net arguments are ignored, unlike the game's constructor, which stores
		// both.
		this.field_147369_b = player;
		player.field_71135_a = this;
	}
}
