/*
 * Runs a fuel-burning power block on the server side. func_145845_h first decides whether to
 * produce. That needs the redstone flag, fuel (the storedfuel counter or uranium in slot 0), heavy
 * water and room in the energy store. When it produces, it burns one fuel unit and one mB of heavy
 * water into energy and heat, then lets water carry off a share of the heat. Fluids come in only
 * through fill, which routes by fluid to one of two 32000 mB counters, and nothing drains out.
 * Counters, fuel, heat and slots are saved and loaded through NBT and reach the screen as six
 * ints.
 */
package eltato.mcicraft.machines.blocks;

import java.util.ArrayList;

import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.oredict.OreDictionary;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.core.inventory.UraniumSlot;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * Heavy water reactor. Slot 0 holds uranium ("ingotUranium"), slot 1 the plutonium
 * ("ingotPlutonium") each used up uranium leaves. Water and heavy water are filled in through
 * IFluidHandler, each into a 32000 tank. Under redstone, with fuel and heavy water, every tick
 * burns one fuel and one heavy water into power and heat; water, while there is some, takes heat
 * away. Past PHWHeat_Critical the reactor is critical.
 */
public class TileReactor extends TileBasePowered implements IFluidHandler, ITileGUI, IInventory {
	private ItemStack[] inventory = new ItemStack[2];

	/**
	 * The FluidStack serves as the tank, and only its amount changes. The fluid identity is what
	 * fill matches against, and the 32000 limit comes from doFill and getTankInfo, not from the
	 * stack.
	 */
	public FluidStack WaterStack = new FluidStack(FluidRegistry.WATER, 0);
	public FluidStack HeavyWaterStack = new FluidStack(MCICraft_Machines.fluidHeavyWater, 0);
	/**
	 * Fuel units left from the current ingot: each ingot taken adds MCICraft.FuelPerUranium, and
	 * each producing tick uses one.
	 */
	public int storedfuel = 0;
	public float heat = 0F;
	/**
	 * Recomputed at the end of every server tick, and also saved and loaded.
	 */
	public boolean isCritical = false;
	/**
	 * Set by checkRedstonePower. It is not saved, so after a load it stays false until initialize
	 * re-reads it on the server.
	 */
	public boolean isRedstonePowered = false;
	/**
	 * Not saved; rebuilt from the tick's production decision every server tick.
	 */
	public boolean isMakingPower = false;

	/**
	 * Energy added per producing tick. The tick refuses to produce when adding it would pass
	 * maxstoredEnergy.
	 */
	public float PowerPerTick = 5F;
	public float HeatPerTick = 1F;

	public TileReactor() {
		maxstoredEnergy = MCICraft.MaxReactorStoredEnergy;
		// The reactor only pushes energy out, through doSendPower; it takes no RF in.
		acceptsRF = false;
		emitsPower = true;
	}

	@Override
	public void initialize() {
		super.initialize();
		// Without a world, or on the client, nothing is read, so world state is only sampled
		// server side.
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}
		checkRedstonePower();
	}

	public void checkRedstonePower() {
		// Overwrites the flag with the world's answer for this block's position; the tick reads
		// only the stored flag.
		this.isRedstonePowered = field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Puts one plutonium in slot 1 when there is room; without a registered "ingotPlutonium"
	 * nothing is left.
	 */
	protected void leavePlutonium() {
		// The ore dictionary is looked up on every call, so an entry registered later is still
		// used.
		ArrayList<ItemStack> ores = OreDictionary.getOres("ingotPlutonium");
		if (ores.isEmpty()) {
			return;
		}
		ItemStack plutonium = inventory[1];
		if (plutonium == null) {
			// A new stack is built from the first registered entry with its count set to one, then
			// stored through func_70299_a.
			plutonium = ores.get(0).func_77946_l();
			plutonium.field_77994_a = 1;
			func_70299_a(1, plutonium);
		} else if (UraniumSlot.isOre(plutonium, "ingotPlutonium") && plutonium.field_77994_a < plutonium.func_77976_d()) {
			plutonium.field_77994_a++;
			// The count is changed in place rather than through func_70299_a, so func_70296_d is
			// called directly.
			func_70296_d();
		}
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}

		// Leftover storedfuel counts as fuel even after slot 0 is empty. A fresh ingot is only
		// needed once the counter reaches 0.
		boolean hasFuel = storedfuel > 0 || UraniumSlot.isOre(inventory[0], "ingotUranium");
		// All four must hold. Example: with a max of 1000, storedEnergy 997 and PowerPerTick 5,
		// 997 + 5 = 1002 > 1000, so the tick produces nothing and the fuel and heavy water stay.
		boolean newIsMakingPower = isRedstonePowered && hasFuel && HeavyWaterStack.amount >= 1
				&& storedEnergy + PowerPerTick <= maxstoredEnergy;

		if (newIsMakingPower) {
			// A new uranium is taken only when the last one is burnt out.
			if (storedfuel <= 0) {
				// hasFuel was true while storedfuel is 0, so slot 0 holds uranium here and one
				// ingot is removed.
				func_70298_a(0, 1);
				storedfuel += MCICraft.FuelPerUranium;
			}
			// Example with FuelPerUranium 100: the first tick takes an ingot, giving 0 + 100 - 1 =
			// 99. After 100 producing ticks the counter is 0, and plutonium is left on that same
			// tick.
			storedfuel--;
			HeavyWaterStack.amount--;
			storedEnergy += PowerPerTick;
			heat += HeatPerTick;
			if (storedfuel <= 0) {
				leavePlutonium();
			}
			func_70296_d();
		}

		// Water carries away a hundredth of the heat a tick, using 1 mB, so heat settles at 100
		// times HeatPerTick while water lasts and climbs without it.
		if (heat > 0 && WaterStack.amount >= 1) {
			// Removes 1% of the current heat. Example: 50 becomes 49.5. Because the loss is
			// proportional it never reaches 0 alone, hence the cut-off below 0.01.
			heat -= heat / 100F;
			WaterStack.amount--;
			if (heat < 0.01F) {
				heat = 0;
			}
			func_70296_d();
		}

		// Compared after this tick's heating and cooling; the production decision above does not
		// read it.
		isCritical = heat > MCICraft_Machines.PHWHeat_Critical;
		isMakingPower = newIsMakingPower;
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile, PowerHandler.PowerReceiver receptor) {
		// The returned amount is taken out of storedEnergy and the store is floored at 0.
		float needed = PH.sendPower(storedEnergy, Dir, 1.0F);
		if (needed > 0) {
			storedEnergy -= needed;
			if (storedEnergy < 0) {
				storedEnergy = 0;
			}
			func_70296_d();
		}
	}

	/**
	 * Shared by both tanks. It returns how much of resource fits, and changes the tank only when
	 * doFill is true. Example: tank at 31500, offered 1000, gives space 500, so 500 is returned.
	 */
	public int doFill(FluidStack Fluid, FluidStack resource, boolean doFill) {
		int Space = 32000 - Fluid.amount;
		// A full tank, or an offer of 0 or less, accepts nothing.
		if (Space < 1 || resource.amount < 1)
			return 0;
		int tofill = Math.min(Space, resource.amount);
		if (doFill) {
			Fluid.amount += tofill;
			func_70296_d();
		}
		return tofill;
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// The side is ignored. A null offer or any other fluid gets 0, and water is matched before
		// heavy water.
		if (resource == null)
			return 0;
		if (this.WaterStack.isFluidEqual(resource)) {
			return doFill(this.WaterStack, resource, doFill);
		}
		if (this.HeavyWaterStack.isFluidEqual(resource)) {
			return doFill(this.HeavyWaterStack, resource, doFill);
		}
		return 0;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// Matches by fluid id against both tanks, whatever the side.
		return fluid != null && (this.WaterStack.fluidID == fluid.getID() || this.HeavyWaterStack.fluidID == fluid.getID());
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Nothing can be drained, whether by fluid or by amount.
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection direction) {
		// Builds new tank objects on every call from the current amounts, with capacity 32000;
		// every side gets the same two entries.
		return new FluidTankInfo[] { new FluidTank(FluidRegistry.WATER, this.WaterStack.amount, 32000).getInfo(),
				new FluidTank(MCICraft_Machines.fluidHeavyWater, this.HeavyWaterStack.amount, 32000).getInfo() };
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// Keys must match func_141b's write below. isMakingPower and isRedstonePowered are not
		// stored.
		this.WaterStack.amount = data.func_74762_e("WaterStack.amount");
		this.HeavyWaterStack.amount = data.func_74762_e("HeavyWaterStack.amount");
		storedfuel = data.func_74762_e("storedfuel");
		heat = data.func_74760_g("heat");
		isCritical = data.func_74767_n("isCritical");
		MCICraft.readInventory(data, this);
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("WaterStack.amount", this.WaterStack.amount);
		data.func_74768_a("HeavyWaterStack.amount", this.HeavyWaterStack.amount);
		data.func_74768_a("storedfuel", storedfuel);
		data.func_74776_a("heat", heat);
		data.func_74757_a("isCritical", isCritical);
		MCICraft.writeInventory(data, this);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Ids as ContainerReactor reads them; energy is scaled by 10 to keep one decimal.
		MCICraft.sendInttoGUI(0, container, player, (int) (storedEnergy * 10));
		MCICraft.sendInttoGUI(1, container, player, HeavyWaterStack.amount);
		MCICraft.sendInttoGUI(2, container, player, WaterStack.amount);
		MCICraft.sendInttoGUI(3, container, player, storedfuel);
		// The booleans go over as ints through BoolToInt.
		MCICraft.sendInttoGUI(4, container, player, MCICraft.BoolToInt(isMakingPower));
		MCICraft.sendInttoGUI(5, container, player, MCICraft.BoolToInt(isRedstonePowered));
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		// An index at or past the end gives null.
		if (i < inventory.length) {
			return inventory[i];
		}
		return null;
	}

	@Override
	public ItemStack func_70298_a(int i, int j) {
		// Removes up to j items. Example: 5 in the slot with j 2 returns 2 and leaves 3. With j 5
		// or more, the whole stack is returned and the slot emptied.
		ItemStack itemstack = func_70301_a(i);
		if (itemstack == null) {
			return null;
		}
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
		// Empties the slot and returns what was there, whatever its count.
		ItemStack itemstack = func_70301_a(i);
		func_70299_a(i, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		inventory[i] = itemstack;
		// Stacks over 64 are cut down to 64 as they are stored.
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Reactor";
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
	public boolean func_70300_a(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack is) {
		// Slot 0 accepts only uranium; any other slot accepts only plutonium.
		if (slot == 0) {
			return UraniumSlot.isOre(is, "ingotUranium");
		}
		return UraniumSlot.isOre(is, "ingotPlutonium");
	}
}
