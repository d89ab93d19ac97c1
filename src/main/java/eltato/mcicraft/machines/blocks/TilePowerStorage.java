/*
 * Stores energy taken in through a BuildCraft PowerHandler, with acceptsRF also set, and passes it
 * out through doSendPower up to a cap set by the block's level in initialize. Each face has an
 * inout mode: 1 stops intake on that face, 2 stops output, and 0 allows both. A redstone signal
 * halts all output. The tile also holds a four-slot inventory, saves power, modes and slots to
 * NBT, and pushes energy, redstone state, modes and level to an open GUI.
 */
package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

public class TilePowerStorage extends TileBasePowered implements IPowerReceptor, ITileGUI, IInventory {

	protected PowerHandler powerHandler;
	public boolean isRedstonePowered;
	/**
	 * Per-face modes, indexed through FDToInOut rather than by ForgeDirection ordinal.
	 */
	public byte inout[] = new byte[6];
	private ItemStack[] inventory = new ItemStack[4];

	public TilePowerStorage() {
		this.powerHandler = new PowerHandler(this, PowerHandler.Type.STORAGE);
		InitPower();

		acceptsRF = true;
		// -1 until initialize reads the real cap from the block level on the server.
		maxstoredEnergy = -1;

		for (int x = 0; x < 6; x++) {
			inout[x] = 0;
		}
	}

	public void InitPower() {
		this.powerHandler.configure(10, 500, 10, 1000);

		this.powerHandler.setPerdition(MCICraft_Machines.ZPC);
	}

	@Override
	public void initialize() {
		super.initialize();
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}

		field_145854_h = func_145838_q();
		// Levels count from 1, so lvl 1 reads index 0 of MaxPowerStorageStoredEnergy.
		maxstoredEnergy = MCICraft.MaxPowerStorageStoredEnergy[((BlockPowerStorage) field_145854_h).lvl - 1];

		InitPower();
		checkRedstonePower();
	}

	@Override
	public boolean canEmitPowerFrom(ForgeDirection side) {
		return true;
	}

	@Override
	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		// An "Out only" face takes no BuildCraft power, as it takes no RF.
		if (side != ForgeDirection.UNKNOWN && !canRecieveEnergy(side)) return null;
		return this.powerHandler.getPowerReceiver();
	}

	/**
	 * Rounds a non-negative float up: 2.3 gives 3, and 4.0 stays 4.
	 */
	public int roundup(float value) {
		int result = (int) value;
		if (result != value) {
			result++;
		}

		return result;
	}

	public void doWork(PowerHandler workProvider) {
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}

		storedEnergy = MCICraft_Machines.extractEnergyFromPH(workProvider, storedEnergy, maxstoredEnergy);

		func_70296_d();
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile, PowerHandler.PowerReceiver receptor) {
		if (isRedstonePowered) {
			return;
		}

		float se = storedEnergy;
		// Stored energy is split over the faces still to be served. With 90 stored and
		// canSendSides 3, this face is offered 30; the count then drops to 2, so the next face is
		// offered half of what remains.
		if (canSendSides > 1) {
			se /= canSendSides;
		}

		canSendSides--;

		float needed = PH.sendPower(se, Dir, 50);

		// A positive value returned by PH.sendPower is taken from storage. A power pipe target
		// gives 2.0 back, and the total is clamped at zero.
		if (needed > 0) {
			storedEnergy -= needed;
			if (MCICraft_Machines.isPowerPipe(tile)) {
				storedEnergy += 2.0F;
			}

			if (storedEnergy < 0) {
				storedEnergy = 0;
			}
			func_70296_d();
		}
	}

	private float getPowerToExtract(float minEnergyReceived, float maxEnergyReceived) {
		// Below the minimum nothing is given. Otherwise it gives the stored amount clamped to
		// [min, max]: with 30 stored, min 10 and max 50, the result is 30.
		if (storedEnergy < minEnergyReceived) {
			return 0;
		} else {
			return Math.max(minEnergyReceived, Math.min(storedEnergy, maxEnergyReceived));
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);

		powerHandler.readFromNBT(data);

		// Reapplies configure and perdition after the handler has read its saved data.
		InitPower();

		for (int x = 0; x < 6; x++) {
			// Keys run "inout[0]" to "inout[5]" and must match func_145841_b.
			inout[x] = data.func_74771_c("inout[" + x + ']');
		}

		MCICraft.readInventory(data, inventory, "psinv");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		powerHandler.writeToNBT(data);

		for (int x = 0; x < 6; x++) {
			data.func_74774_a("inout[" + x + ']', inout[x]);
		}

		MCICraft.writeInventory(data, inventory, "psinv");
	}

	public void checkRedstonePower() {
		this.isRedstonePowered = field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e);
	}

	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Energy goes as an int scaled by 10, so 12.34 is sent as 123. Slot ids are 0 for energy,
		// 1 for redstone, 2 to 7 for the face modes and 8 for the level.
		int i = (int) (storedEnergy * 10);
		MCICraft.sendInttoGUI(0, container, player, i);
		MCICraft.sendShorttoGUI(1, container, player, (short) MCICraft.BoolToInt(isRedstonePowered));

		for (int x = 0; x < 6; x++) {
			MCICraft.sendShorttoGUI(2 + x, container, player, (short) inout[x]);
		}

		MCICraft.sendShorttoGUI(8, container, player, (short) ((BlockPowerStorage) func_145838_q()).lvl);
	}

	/**
	 * Maps ordinals DOWN, UP, NORTH, SOUTH, WEST, EAST to inout slots 0, 2, 4, 5, 1, 3.
	 */
	public static final int[] FDToInOut = new int[] { 0, 2, 4, 5, 1, 3 }; //Converts FD to InOut instead of doing a switch statement with constants.

	public byte getInOut(ForgeDirection from) {
		return inout[FDToInOut[from.ordinal()]];
	}

	@Override
	public boolean canRecieveEnergy(ForgeDirection from) {
		return getInOut(from) != 1;
	}

	@Override
	public boolean canSendEnergy(ForgeDirection from) {
		return getInOut(from) != 2;
	}

	public Packet func_145844_m() {
		NBTTagCompound tagCompound = new NBTTagCompound();
		func_145841_b(tagCompound);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tagCompound);
	}

	public void onDataPacket(NetworkManager networkManager, S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public boolean hasChanged() {
		return gethasChanged();
	}

	public boolean func_70300_a(EntityPlayer entityplayer) {
		return MCICraft.isUseableByPlayer(entityplayer, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		if (i < inventory.length) {
			return inventory[i];
		} else {
			return null;
		}
	}

	public ItemStack func_70298_a(int slot, int count) {
		// If the slot holds no more than count, it is emptied and the whole stack returned.
		// Otherwise the result of func_77979_a(count) is returned and the slot keeps its stack
		// object.
		ItemStack itemstack = func_70301_a(slot);
		if (itemstack == null) {
			return null;
		}
		if (itemstack.field_77994_a <= count) {
			func_70299_a(slot, null);
		} else {
			itemstack = itemstack.func_77979_a(count);
			func_70296_d();
		}
		return itemstack;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack itemstack = func_70301_a(slot);
		func_70299_a(slot, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack)
	{
		inventory[slot] = itemstack;

		// Any stack stored here is clamped to the limit of 64 given by func_70297_j_.
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}

		func_70296_d();
	}

	public String func_145825_b() {
		return "Power Storage";
	}

	public boolean func_145818_k_() {
		return true;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack itemStack) {
		return true;
	}
}
