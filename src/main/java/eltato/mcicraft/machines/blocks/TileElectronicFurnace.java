/*
 * Runs a powered furnace with three independent smelting lanes. Each lane pairs an input slot with
 * the next slot as output (0→1, 2→3, 4→5) and keeps its own progress counter and pending result.
 * Energy arrives through a BuildCraft storage-type power handler, and doWork moves it into
 * storedEnergy. On every server tick smeltUpdate advances each lane and spends energy, and the
 * block is swapped between its active and idle forms when work starts or stops. Progress, pending
 * results and inventory go to and from NBT, and the GUI receives the energy and progress values.
 */
package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

public class TileElectronicFurnace extends TileBasePowered implements
		IPowerReceptor, ITileGUI, IInventory, ISidedInventory {
	private ItemStack[] inventory;

	protected PowerHandler powerHandler;

	public int[] smeltingProgress = new int[3];
	public ItemStack[] SmeltingItem = new ItemStack[3];
	public float SmeltEnergyPerTick = 1f;
	public boolean isActive = false;

	public TileElectronicFurnace() {
		// The handler must exist before InitPower runs, because InitPower configures it.
		powerHandler = new PowerHandler(this, PowerHandler.Type.STORAGE);
		InitPower();
		inventory = new ItemStack[6];

		smeltingProgress[0] = 0;
		smeltingProgress[1] = 0;
		smeltingProgress[2] = 0;

		emitsPower = false;
		acceptsRF = true;

		maxstoredEnergy = MCICraft.MaxEFStoredEnergy;
	}

	public void InitPower() {
		// Arguments follow BuildCraft's order: minimum received, maximum received, activation
		// energy, and maximum stored in the handler's own buffer.
		powerHandler.configure(5, 100, 5, 100);
		powerHandler.setPerdition(MCICraft_Machines.ZPC);
	}

	@Override
	public void initialize() {
		super.initialize();
		// Reapplies the power configuration on the server once a world is attached.
		if (getWorld() != null) {
			if (!getWorld().field_72995_K) {
				InitPower();
			}
		}
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Energy is sent scaled by 100 and truncated, so 12.345 becomes 1234. Progress values fit
		// a short because they stay between 0 and 100.
		int energy = (int) (storedEnergy * 100);
		MCICraft.sendInttoGUI(0, container, player, energy);

		MCICraft.sendShorttoGUI(1, container, player,
				(short) smeltingProgress[0]);
		MCICraft.sendShorttoGUI(2, container, player,
				(short) smeltingProgress[1]);
		MCICraft.sendShorttoGUI(3, container, player,
				(short) smeltingProgress[2]);
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c,
				field_145848_d, field_145849_e);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer p) {
		return MCICraft.isUseableByPlayer(p, field_145851_c, field_145848_d,
				field_145849_e);
	}

	@Override
	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		return powerHandler.getPowerReceiver();
	}

	@Override
	public void doWork(PowerHandler workProvider) {
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}
		// Moves energy from the handler into storedEnergy, capped at maxstoredEnergy. It does
		// nothing on the client or before a world is set.
		storedEnergy = MCICraft_Machines.extractEnergyFromPH(workProvider,
				storedEnergy, maxstoredEnergy);
	}

	@Override
	public void func_145839_a(NBTTagCompound par1NBTTagCompound) {
		super.func_145839_a(par1NBTTagCompound);

		powerHandler.readFromNBT(par1NBTTagCompound);

		// Runs after the handler reads its saved state, so the handler ends up with the configured
		// limits whatever the tag held.
		InitPower();
		MCICraft.readInventory(par1NBTTagCompound, this);

		smeltingProgress[0] = par1NBTTagCompound
				.func_74762_e("smeltingProgress[0]");
		smeltingProgress[1] = par1NBTTagCompound
				.func_74762_e("smeltingProgress[1]");
		smeltingProgress[2] = par1NBTTagCompound
				.func_74762_e("smeltingProgress[2]");

		SmeltingItem[0] = MCICraft.readItemStack(par1NBTTagCompound,
				"SmeltingItem[0]");
		SmeltingItem[1] = MCICraft.readItemStack(par1NBTTagCompound,
				"SmeltingItem[1]");
		SmeltingItem[2] = MCICraft.readItemStack(par1NBTTagCompound,
				"SmeltingItem[2]");
	}

	@Override
	public void func_145841_b(NBTTagCompound par1NBTTagCompound) {
		super.func_145841_b(par1NBTTagCompound);

		powerHandler.writeToNBT(par1NBTTagCompound);

		MCICraft.writeInventory(par1NBTTagCompound, this);

		par1NBTTagCompound.func_74768_a("smeltingProgress[0]",
				smeltingProgress[0]);
		par1NBTTagCompound.func_74768_a("smeltingProgress[1]",
				smeltingProgress[1]);
		par1NBTTagCompound.func_74768_a("smeltingProgress[2]",
				smeltingProgress[2]);

		MCICraft.writeItemStack(par1NBTTagCompound, SmeltingItem[0],
				"SmeltingItem[0]");
		MCICraft.writeItemStack(par1NBTTagCompound, SmeltingItem[1],
				"SmeltingItem[1]");
		MCICraft.writeItemStack(par1NBTTagCompound, SmeltingItem[2],
				"SmeltingItem[2]");
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	/**
	 * Sums item counts over all six slots, skipping empty and zero-count stacks.
	 */
	public int getSizeInventoryCount() {
		int x = 0;

		for (int i = 0; i < inventory.length; i++) {
			if (inventory[i] != null && inventory[i].field_77994_a > 0) {
				x += inventory[i].field_77994_a;
			}
		}

		return x;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		// Indices past the last slot give null instead of throwing.
		if (i < inventory.length) {
			return inventory[i];
		}

		return null;
	}

	@Override
	public ItemStack func_70298_a(int i, int j) {
		ItemStack itemstack = func_70301_a(i);
		if (itemstack == null) {
			return null;
		}
		// Asking for the whole stack or more empties the slot and returns the stack itself.
		// Otherwise j items are split off: a stack of 10 with j = 3 returns 3 and leaves 7.
		if (itemstack.field_77994_a <= j) {
			func_70299_a(i, null);
		} else {
			itemstack = itemstack.func_77979_a(j);
			func_70296_d();
		}

		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		ItemStack itemstack = func_70301_a(i);
		func_70299_a(i, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		inventory[i] = itemstack;

		// Counts above 64 are clamped on the stack that was passed in.
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}

		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Electronic Furance";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack is) {
		// Only input slots 0, 2 and 4 accept items, and only items that can be smelted.
		if (slot == 0 || slot == 2 || slot == 4) {
			return MCICraft.itemCanSmelt(is);
		}

		return false;
	}

	public boolean canSmelt(int slot1, int slot2) {
		ItemStack slot1i = func_70301_a(slot1);
		ItemStack slot2i = func_70301_a(slot2);
		// the output slot must hold the same item and damage as the smelting result
		return slot2i == null
				|| slot2i.func_77969_a(FurnaceRecipes.func_77602_a()
						.func_151395_a(slot1i));
	}

	public boolean canFinishSmelt(int slot2) {

		ItemStack slot2i = func_70301_a(slot2);
		// Checks for room only; canSmelt checked that the output matches when the item started.
		return slot2i == null || slot2i.field_77994_a < 64;
	}

	/**
	 * Advances one lane per call. If storedEnergy is below SmeltEnergyPerTick, the whole lane
	 * waits, completion included. A finished item at progress 100 moves to the output only if
	 * there is room, and progress then resets to 0, so the same call can start the next item.
	 * Starting sets progress to 1 and consumes one input, and 99 more calls reach 100. At the
	 * default cost of 1, each item takes 100 ticks and 100 energy.
	 */
	public void smeltUpdate(int slot1, int slot2, int smeltSlot) {
		if (storedEnergy < SmeltEnergyPerTick) {
			return;
		}

		ItemStack slot1i = func_70301_a(slot1);
		if (smeltingProgress[smeltSlot] == 100 && canFinishSmelt(slot2)) {
			ItemStack slot2o = func_70301_a(slot2);
			if (slot2o == null) {
				func_70299_a(slot2, SmeltingItem[smeltSlot].func_77946_l());
			} else {
				// Increments the count in place; canFinishSmelt already made sure it is below 64.
				slot2o.field_77994_a++;
			}
			SmeltingItem[smeltSlot] = null;
			smeltingProgress[smeltSlot] = 0;
			func_70296_d();
		}

		if (smeltingProgress[smeltSlot] > 0 && smeltingProgress[smeltSlot] < 100) {
			smeltingProgress[smeltSlot]++;
			storedEnergy -= SmeltEnergyPerTick;
		} else if (smeltingProgress[smeltSlot] == 0
				&& MCICraft.itemCanSmelt(slot1i) && canSmelt(slot1, slot2)) {
			SmeltingItem[smeltSlot] = FurnaceRecipes.func_77602_a()
					.func_151395_a(slot1i).func_77946_l();
			// Each smelt yields one result item, whatever count the recipe gives; the recipe's
			// own stack is left as it is.
			SmeltingItem[smeltSlot].field_77994_a = 1;
			// Consumes one input for each started item and clears the slot when the count reaches
			// zero.
			slot1i.field_77994_a--;
			if (slot1i.field_77994_a <= 0) {
				func_70299_a(slot1, null);
			}
			smeltingProgress[smeltSlot]++;
			storedEnergy -= SmeltEnergyPerTick;
			func_70296_d();
		}

	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}

		// Lanes run in a fixed order and draw on the same storedEnergy, so lane 0 is served first
		// when energy runs short.
		smeltUpdate(0, 1, 0);
		smeltUpdate(2, 3, 1);
		smeltUpdate(4, 5, 2);

		if (this.func_145838_q() != null) {
			// Active while any lane has an item in progress. The block is replaced only when this
			// state changes.
			boolean newIsActive = this.smeltingProgress[0] > 0
					|| this.smeltingProgress[1] > 0
					|| this.smeltingProgress[2] > 0;
			BlockElectronicFurnace block = (BlockElectronicFurnace) this.field_145854_h;
			if (this.isActive != newIsActive) {
				this.isActive = newIsActive;
				// Raised only around the block replacement and cleared right after it.
				BlockElectronicFurnace.keepInventory = true;

				if (newIsActive) {
					field_145850_b.func_147449_b(field_145851_c, field_145848_d,
							field_145849_e,
							MCICraft_Machines.blockElectronicFurnaceActive
									.getBlock());
				} else {
					field_145850_b.func_147449_b(field_145851_c, field_145848_d,
							field_145849_e,
							MCICraft_Machines.blockElectronicFurnace.getBlock());
				}
				BlockElectronicFurnace.keepInventory = false;
				// Validates this tile, puts it back at the position and marks the position for
				// update, so the same tile stays in place after the block swap.
				func_145829_t();

				field_145850_b.func_147455_a(field_145851_c, field_145848_d,
						field_145849_e, this);
				field_145850_b.func_147471_g(field_145851_c, field_145848_d,
						field_145849_e);
			}
		}

	}

	@Override
	public boolean hasChanged() {
		return true;
	}

	/**
	 * Every side exposes all six slots, and the two methods below split them into insert-only
	 * inputs and extract-only outputs.
	 */
	private static final int[] slots = new int[] { 0, 1, 2, 3, 4, 5 };

	@Override
	public int[] func_94128_d(int side) {
		return slots;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack is, int side) {
		// Insertion from a side checks only the slot number, not whether the item can be smelted.
		return slot == 0 || slot == 2 || slot == 4;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack is, int side) {
		return slot == 1 || slot == 3 || slot == 5;
	}
}
