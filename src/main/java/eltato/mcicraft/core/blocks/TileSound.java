/*
 * Block that plays a configurable sound at a stored position when it receives a redstone signal.
 * The sound name, base volume and pitch, their random spreads and the target are set through GUI
 * packets, saved in NBT and sent to clients in the description packet. blockChange tracks power in
 * metadata bit 0, and on a rising edge setActive adds a block event for MCICraft.blockSound's
 * block. The getters expose the stored values, with getFullVolume and getFullPitch adding a random
 * part.
 */
package eltato.mcicraft.core.blocks;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.core.util.BlockPos;

public class TileSound extends TileBase implements ITileGUI {
	protected String theSound = "random.door_open";
	protected float theVolume = 3.0f;
	protected float thePitch = 1.0f;
	/**
	 * Random spread added on top of theVolume by getFullVolume; 0 gives a fixed volume.
	 */
	protected float theVolume2 = 0.0f;
	protected float thePitch2 = 0.0f;
	/**
	 * Where the sound is played; while it is null, setActive fires nothing.
	 */
	protected BlockPos soundloc = new BlockPos();
	protected Random rnd = new Random();

	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// Names are filtered on both read and write, so stored names hold only letters, digits,
		// dots and underscores.
		theSound = filterString((data.func_74779_i("s")));
		theVolume = data.func_74760_g("v");
		thePitch = data.func_74760_g("p");
		theVolume2 = data.func_74760_g("v2");
		thePitch2 = data.func_74760_g("p2");
		soundloc.readFromNBT(data, "l", true);
	}

	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74778_a("s", filterString(theSound));
		data.func_74776_a("v", theVolume);
		data.func_74776_a("p", thePitch);
		data.func_74776_a("v2", theVolume2);
		data.func_74776_a("p2", thePitch2);
		soundloc.writeToNBT(data, "l", true);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Slots 0 to 2 carry the sound position as ints, and slots 3 to 6 carry volume, pitch and
	 * their two spreads as floats; the name is not sent here.
	 */
	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) { // index
																			// 0+
		MCICraft.sendInttoGUI(0, container, player, soundloc.x);
		MCICraft.sendInttoGUI(1, container, player, soundloc.y);
		MCICraft.sendInttoGUI(2, container, player, soundloc.z);
		MCICraft.sendFloattoGUI(3, container, player, theVolume);
		MCICraft.sendFloattoGUI(4, container, player, thePitch);
		MCICraft.sendFloattoGUI(5, container, player, theVolume2);
		MCICraft.sendFloattoGUI(6, container, player, thePitch2);

	}

	private boolean isIndirectlyPowered() {
		return field_145850_b.func_94574_k(field_145851_c, field_145848_d - 1, field_145849_e, 0)
				|| field_145850_b.func_94574_k(field_145851_c, field_145848_d + 1, field_145849_e, 1)
				|| field_145850_b.func_94574_k(field_145851_c, field_145848_d, field_145849_e - 1, 2)
				|| field_145850_b.func_94574_k(field_145851_c, field_145848_d, field_145849_e + 1, 3)
				|| field_145850_b.func_94574_k(field_145851_c + 1, field_145848_d, field_145849_e, 5)
				|| field_145850_b.func_94574_k(field_145851_c - 1, field_145848_d, field_145849_e, 4);
	}

	public void blockChange() {
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		// Bit 0 of the metadata holds the last power state seen; input that matches it is ignored.
		if (((md & 1) != 0) == isIndirectlyPowered())
			return;
		// Flips bit 0 while keeping bits 1 to 3, e.g. md 4 becomes 5 when power arrives.
		int out = (md & 14) + ((md & 1) == 0 ? 1 : 0);
		field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, out, 1);

		// Only the rising edge plays the sound; losing power just clears the bit.
		if ((md & 1) == 0) {
			setActive();
		}
	}

	private void setActive() {
		func_70296_d();
		// The tile is marked dirty before this check, so an empty name or unset position is still
		// saved but plays nothing.
		if (theSound.isEmpty() || soundloc.isNull())
			return;

		field_145850_b.func_147452_c(field_145851_c, field_145848_d, field_145849_e, MCICraft.blockSound.getBlock(), 0, 0);
	}

	public String getSound() {
		return filterString(theSound);
	}

	public float getVolume() {
		return theVolume;
	}

	public float getPitch() {
		return thePitch;
	}
	
	public float getFullVolume(){
		// Adds a random share of the spread: volume 3 with spread 1 gives a value from 3 up to,
		// but not including, 4.
		return theVolume + ((rnd.nextFloat()) * theVolume2);
	}
	public float getFullPitch(){
		return thePitch + ((rnd.nextFloat()) * thePitch2);
	}

	public double getX() {
		return soundloc.x;
	}

	public double getY() {
		return soundloc.y;
	}

	public double getZ() {
		return soundloc.z;
	}

	@Override
	public net.minecraft.network.Packet func_145844_m() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		func_145841_b(tagCompound);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tagCompound);
	}

	@Override
	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	public void HandlePacket(String value, byte extra) {

		// Compared before filtering, so the check uses the raw incoming text.
		if (theSound.equals(value))
			return;

		theSound = filterString(value);
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public static String filterString(String text) {
		// Strips every other character: "mob.cow say" becomes "mob.cowsay".
		return text.replaceAll("[^a-zA-Z0-9._]", "");
	}

	public void HandlePacket(int tx, int ty, int tz, byte extra) {
		if (soundloc.isSame(tx, ty, tz))
			return;

		soundloc.set(tx, ty, tz);
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void HandlePacket(float value, byte extra) {

		// extra picks the field: 0 volume, 1 pitch, 2 volume spread, 3 pitch spread; an unchanged
		// value returns without marking the tile dirty.
		if ((extra == 0 && theVolume == value) || (extra == 1 && thePitch == value))
			return;
		if ((extra == 2 && theVolume2 == value) || (extra == 3 && thePitch2 == value))
			return;

		if (extra == 0) {
			theVolume = value;
		} else if (extra == 1) {
			thePitch = value;
		} else if (extra == 2) {
			theVolume2 = value;
		} else if (extra == 3) {
			thePitch2 = value;
		}

		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

}
