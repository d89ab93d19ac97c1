/*
 * Holds a colour byte and an on/off flag for a light that reacts to wireless values. Both fields
 * are saved under the NBT keys "c" and "io". The same tag is sent in the update packet and read
 * back by onDataPacket. getValue flips the flag and mirrors it into bit value 8 of the block
 * metadata.
 */
package eltato.mcicraft.core.blocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import eltato.mcicraft.api.interfaces.v4.IMCIWirelessReciever;
import eltato.mcicraft.core.base.blocks.TileBase;

public class TileIndicatorLight extends TileBase implements IMCIWirelessReciever {
	/**
	 * In this class colour is assigned only when reading NBT; getValue keeps the colour bits from
	 * the metadata, not from this field.
	 */
	protected byte colour = 0;
	/**
	 * Starting as true means the first getValue with a positive value changes nothing.
	 */
	protected boolean isOn = true;

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74774_a("c", this.colour);
		data.func_74757_a("io", this.isOn);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		this.colour = data.func_74771_c("c");
		this.isOn = data.func_74767_n("io");
	}

	public Packet func_145844_m() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		// The packet carries the full tag written by func_145841_b, so the client receives both
		// "c" and "io".
		func_145841_b(tagCompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tagCompound);
	}

	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		// Reading through the same method used for loading keeps the packet keys and the saved
		// keys identical.
		func_145839_a(packet.func_148857_g());
		if (this.field_145850_b != null && this.field_145850_b.field_72995_K) {
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	@Override
	public void getValue(long value, byte hop) {
		// A value above 0 counts as on and zero or below as off, and hop is not used. An unchanged
		// state returns before any metadata write.
		if (this.isOn == value > 0) {
			return;
		}
		this.isOn = (value > 0);
		func_70296_d();
		// With md 13 (colour 5 plus 8) and value 0, isOn becomes false and the new metadata is (13
		// & 7) + 0 = 5.
		int md = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		// Low three bits keep the colour, bit 8 marks the light as on
		this.field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, (md & 7) + (this.isOn ? 8 : 0), 3);
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}
}
