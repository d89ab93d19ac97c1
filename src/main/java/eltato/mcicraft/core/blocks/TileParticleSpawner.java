/*
 * Client-side particle emitter whose settings are edited over a GUI and kept in NBT. The particle
 * is chosen by nameID, an index into the sorted built-in names followed by
 * MCICraft.customParticles; it is saved as a name and turned back into an index on read. The
 * client tick spawns through ParticleSpawningClass every interval ticks unless the target position
 * is unset, the spawner is off or the index is out of range. HandlePacket methods apply GUI edits,
 * and blockChange flips metadata bit 0 and isOff with redstone.
 */
package eltato.mcicraft.core.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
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

public class TileParticleSpawner extends TileBase implements ITileGUI {

	public boolean isOff = false;

	public String pName = "";
	/**
	 * Target position; while it is null the tick spawns nothing.
	 */
	public BlockPos bPos = new BlockPos();

	public Random rand = new Random();
	/**
	 * -1 means no particle; 0 to names.length - 1 are built-in names, higher values index
	 * customParticles.
	 */
	public int nameID = -1;
	public int interval = 4;
	public long lastTime = 0;
	/**
	 * Defaults to 16 on each axis, and the same default is restored on read when the saved size is
	 * null.
	 */
	public BlockPos size = new BlockPos();
	public BlockPos offset = new BlockPos();

	public static String[] names = new String[] { "hugeexplosion", "largeexplode", "fireworksSpark", "bubble", "bubble (no water)", "suspended",
			"suspended (no water)", "depthsuspend", "townaura", "crit", "magicCrit", "smoke", "mobSpell", "mobSpellAmbient", "spell", "instantSpell",
			"witchMagic", "note", "portal", "enchantmenttable", "explode", "flame", "lava", "footstep", "splash", "wake", "largesmoke", "cloud", "reddust",
			"snowballpoof", "dripWater", "dripLava", "snowshovel", "slime", "heart", "angryVillager", "happyVillager", "droplet" };

	public TileParticleSpawner() {
		super();

		size.x = 16;
		size.y = 16;
		size.z = 16;

		// Sorts the shared static array in place; every index into names refers to this sorted
		// order.
		Arrays.sort(names);
	}

	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);

		isOff = data.func_74767_n("io");
		bPos.readFromNBT(data, "bp", true);
		interval = data.func_74762_e("i");

		// Zeroing lastTime makes the next client tick spawn at once.
		if (MCICraft.spo != null)
			lastTime = 0;
		size.readFromNBT(data, "s", false);
		if (size.isNull()) {
			size.set(16, 16, 16);
		}
		offset.readFromNBT(data, "o", false);
		pName = data.func_74779_i("pn");
		if (pName == null) {
			pName = "";
			nameID = -1;
		} else {
			// Built-in names are searched first; a name found nowhere leaves nameID at -1.
			nameID = Arrays.asList(names).indexOf(pName);
			
			if(nameID<0){
				for(int i = 0; i < MCICraft.customParticles.size(); i++){
					if(MCICraft.customParticles.get(i).name.equals(pName)){
						// Custom entries follow the built-ins: with the 38 built-in names, custom
						// entry 0 gets index 38.
						nameID = names.length+i;
						break;
					}
				}
			}
		}
	}

	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		data.func_74757_a("io", isOff);
		bPos.writeToNBT(data, "bp", true);
		data.func_74768_a("i", interval);
		size.writeToNBT(data, "s", false);
		offset.writeToNBT(data, "o", false);
		// Only a valid index writes pn, and the name rather than the index is stored, so saves do
		// not depend on the order of names.
		if (nameID > -1 && nameID < names.length + MCICraft.customParticles.size()) {
			if (nameID < names.length)
				data.func_74778_a("pn", names[nameID]);
			else
				data.func_74778_a("pn", MCICraft.customParticles.get(nameID - names.length).name);

		}
	}

	@SideOnly(Side.CLIENT)
	public void func_145845_h() {
		super.func_145845_h();

		// Spawning happens only on the client; the server copy of this tick returns here.
		if (!field_145850_b.field_72995_K)
			return;
		if (bPos.isNull())
			return;
		if (isOff)
			return;
		if (nameID < 0 || nameID >= names.length + MCICraft.customParticles.size())
			return;

		// lastTime 0 forces an immediate spawn; otherwise, with interval 4 and a spawn at tick
		// 100, the next one comes at tick 104.
		if (lastTime == 0 || Math.abs(field_145850_b.func_82737_E() - lastTime) >= interval) {
			lastTime = field_145850_b.func_82737_E();
			ParticleSpawningClass.spawnParticle(this);
		}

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
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Slots 0 to 2 carry the target, 3 the particle index, 4 the interval, 5 to 7 the size and 8
	 * to 10 the offset.
	 */
	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) { // index
																			// 0+
		MCICraft.sendInttoGUI(0, container, player, bPos.x);
		MCICraft.sendInttoGUI(1, container, player, bPos.y);
		MCICraft.sendInttoGUI(2, container, player, bPos.z);
		MCICraft.sendInttoGUI(3, container, player, nameID);
		MCICraft.sendInttoGUI(4, container, player, interval);
		MCICraft.sendInttoGUI(5, container, player, size.x);
		MCICraft.sendInttoGUI(6, container, player, size.y);
		MCICraft.sendInttoGUI(7, container, player, size.z);
		MCICraft.sendInttoGUI(8, container, player, offset.x);
		MCICraft.sendInttoGUI(9, container, player, offset.y);
		MCICraft.sendInttoGUI(10, container, player, offset.z);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	public void HandlePacket(short value, byte extra) {

		// extra selects the field: 0 particle, 1 interval, 3 to 5 size and 6 to 8 offset; other
		// codes change nothing. A value equal to the current one returns early, so only real
		// changes mark the tile dirty and resend it.
		switch (extra) {
			case 0:// particle
				// Wraps so the GUI can cycle: below -1 jumps to the last index and past the last
				// jumps back to -1; with 38 names and no custom ones, 38 becomes -1 and -2 becomes
				// 37.
				if (value < -1) {
					value = (short) (names.length + MCICraft.customParticles.size() - 1);
				}

				if (value >= names.length + MCICraft.customParticles.size()) {
					value = -1;
				}
				if (nameID == value)
					return;
				nameID = value;
				break;
			case 1:// interval
				// Interval and size are held at a minimum of 1, while offsets accept any value.
				if (value < 1) {
					value = 1;
				}
				if (interval == value)
					return;

				interval = value;
				break;
			case 3:// x size
				if (value < 1)
					value = 1;
				if (value == size.x)
					return;
				size.x = value;
				break;
			case 4:// y size
				if (value < 1)
					value = 1;
				if (value == size.y)
					return;
				size.y = value;
				break;
			case 5:// z size
				if (value < 1)
					value = 1;
				if (value == size.z)
					return;
				size.z = value;
				break;
			case 6:// x offset
				if (value == offset.x)
					return;
				offset.x = value;
				break;
			case 7:// y offset
				if (value == offset.y)
					return;
				offset.y = value;
				break;
			case 8:// z offset
				if (value == offset.z)
					return;
				offset.z = value;
				break;
			default:
				return;
		}

		// Marks the tile dirty and flags the block for an update so clients get the new settings
		// through the description packet.
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void HandlePacket(int tx, int ty, int tz, byte extra) {
		// An unchanged target returns early, without marking or resending anything.
		if (bPos.isSame(tx, ty, tz))
			return;

		bPos.set(tx, ty, tz);
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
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
		// Metadata bit 0 records the last power state seen; nothing happens while it already
		// matches the neighbours.
		if (((md & 1) != 0) == isIndirectlyPowered())
			return;
		// Keeps bits 1 to 3 and flips bit 0: md 6 becomes 7 and md 7 becomes 6.
		int out = (md & 14) + ((md & 1) == 0 ? 1 : 0);
		field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, out, 1);
		// Gaining power (bit was clear) turns the spawner off; losing it turns the spawner back
		// on.
		isOff = (md & 1) == 0;
		func_70296_d();
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
}
