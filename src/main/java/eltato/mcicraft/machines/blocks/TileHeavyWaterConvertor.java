/*
 * Converts water piped in from outside into heavy water, paid for with stored energy. Water enters
 * only through fill into WaterStack. Heavy water leaves from HeavyWaterStack through the drain
 * methods and doSendFluid, and each stack is held to 16000 units. BuildCraft power arrives in
 * powerHandler, and doWork moves it into storedEnergy up to MaxHWCStoredEnergy. Each update tick
 * then spends that energy at one unit per three units of water converted. Both amounts and the
 * handler's own state go through NBT save and load.
 */
package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePoweredFluid;

public class TileHeavyWaterConvertor extends TileBasePoweredFluid implements IPowerReceptor, ITileGUI {
	/**
	 * BuildCraft buffer that takes in incoming power; doWork later empties it into storedEnergy.
	 */
	protected PowerHandler powerHandler;
	/**
	 * Only the amount of this stack ever changes, so its fluid stays water and the isFluidEqual
	 * and fluidID checks against it keep working.
	 */
	public FluidStack WaterStack = new FluidStack(FluidRegistry.WATER, 0);
	public FluidStack HeavyWaterStack = new FluidStack(MCICraft_Machines.fluidHeavyWater, 0);

	public TileHeavyWaterConvertor() {
		powerHandler = new PowerHandler(this, PowerHandler.Type.STORAGE);
		InitPower();
		this.maxstoredEnergy = MCICraft_Machines.MaxHWCStoredEnergy;
		acceptsRF = true;
		emitsPower = true;
	}

	public void InitPower() {
		// Sets the BuildCraft handler's receive limits, activation level and buffer size, all
		// fixed in code.
		this.powerHandler.configure(500, 500, 100, 1000);
		this.powerHandler.setPerdition(MCICraft_Machines.ZPC);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {

		super.func_145839_a(data);
		this.WaterStack.amount = data.func_74762_e("WaterStack.amount");
		this.HeavyWaterStack.amount = data.func_74762_e("HeavyWaterStack.amount");
		powerHandler.readFromNBT(data);

		// Puts the fixed configuration and perdition back on the handler after its saved state has
		// been loaded into it.
		InitPower();
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("WaterStack.amount", this.WaterStack.amount);
		data.func_74768_a("HeavyWaterStack.amount", this.HeavyWaterStack.amount);
		powerHandler.writeToNBT(data);
	}

	/**
	 * Shared fill helper with a room of 16000 minus what is held. For example, with 15500 held and
	 * 1000 offered it returns 500. It returns 0 when the stack is full or the offer is empty, and
	 * it changes the stack only when doFill is set, so callers can simulate first.
	 */
	public int doFill(FluidStack Fluid, FluidStack resource, boolean doFill) {
		int Space = 16000 - Fluid.amount;
		if (Space < 1 || resource.amount < 1)
			return 0;
		int tofill = Math.min(Space, resource.amount);
		if (doFill)
			Fluid.amount += tofill;
		return tofill;
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (resource == null)
			return 0;
		// Only water is accepted; any other fluid is refused with 0.
		if (this.WaterStack.isFluidEqual(resource)) {
			return doFill(this.WaterStack, resource, doFill);
		}
		return 0;

	}

	/**
	 * Shared drain helper that returns null when the stack is empty or maxDrain is below 1.
	 * Otherwise it returns a new stack of min(held, maxDrain); for example, 300 held and a request
	 * of 1000 gives 300.
	 */
	public FluidStack doDrain(FluidStack Fluid, int maxDrain, boolean doDrain) {

		if (Fluid.amount < 1 || maxDrain < 1)
			return null;
		int todrain = Math.min(Fluid.amount, maxDrain);
		if (doDrain)
			Fluid.amount -= todrain;
		return new FluidStack(Fluid.fluidID, todrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		if (maxDrain < 1)
			return null;
		// An unfiltered drain always draws on the heavy-water stack, so water that has been put in
		// can't be pulled back out.
		return doDrain(this.HeavyWaterStack, maxDrain, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		if (resource == null)
			return null;
		if (this.HeavyWaterStack.isFluidEqual(resource))
			return doDrain(HeavyWaterStack, resource.amount, doDrain);
		return null;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection direction) {
		// Reports a single heavy-water tank of capacity 16000; the water held inside doesn't show
		// up here.
		FluidTank compositeTank = new FluidTank(MCICraft_Machines.fluidHeavyWater, this.HeavyWaterStack.amount, 16000);
		return new FluidTankInfo[] { compositeTank.getInfo() };
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return this.WaterStack.fluidID == fluid.getID();
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return this.HeavyWaterStack.fluidID == fluid.getID();
	}

	@Override
	public void doWork(PowerHandler workProvider) {
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		// If the whole buffer fits under the cap it is moved across and the buffer is zeroed.
		// Otherwise only the free room moves. For example, with a cap of 1000, 900 stored and 250
		// buffered, 100 moves, the buffer keeps 150 and storedEnergy reaches 1000.
		if (this.storedEnergy < MCICraft_Machines.MaxHWCStoredEnergy) {
			float energyStored = (float) this.powerHandler.getEnergyStored();
			if (energyStored >= 1) {
				if (energyStored <= MCICraft_Machines.MaxHWCStoredEnergy - this.storedEnergy) {
					this.storedEnergy += energyStored;
					this.powerHandler.setEnergy(0);
				} else {
					energyStored -= MCICraft_Machines.MaxHWCStoredEnergy - this.storedEnergy;
					this.powerHandler.setEnergy(Math.max(energyStored, 0));
					this.storedEnergy += MCICraft_Machines.MaxHWCStoredEnergy - this.storedEnergy;
				}
			}
		}

		// Clamps any storedEnergy that was already above the cap, a case the transfer branch
		// skips.
		if (this.storedEnergy > MCICraft_Machines.MaxHWCStoredEnergy) {
			this.storedEnergy = MCICraft_Machines.MaxHWCStoredEnergy;
		}

	}

	@Override
	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		return this.powerHandler.getPowerReceiver();
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		// Converts the smallest of three limits: the water held, storedEnergy/3 truncated, and the
		// room left in the heavy-water stack. For example, with 300 energy, 2000 water and 15900
		// heavy water, min(2000, 100, 100) gives 100. That conversion costs 33.33 energy and
		// leaves 1900 water and 16000 heavy water.
		if (this.storedEnergy > 100.0f && this.WaterStack.amount > 50) {
			int MaxConverted = Math.min(Math.min(this.WaterStack.amount, (int) (this.storedEnergy / 3.0f)), 16000 - this.HeavyWaterStack.amount);
			// Batches of three units or fewer are skipped, so the stacks are left unchanged.
			if (MaxConverted > 3) {
				this.storedEnergy -= ((float) MaxConverted) / 3.0f;
				WaterStack.amount -= MaxConverted;
				HeavyWaterStack.amount += MaxConverted;
			}
		}

	}

	@Override
	public void doSendFluid(ForgeDirection dir, TileEntity tile) {
		// Pushes heavy water only, through the base class's send helper.
		doSendAFluid(dir, tile, this.HeavyWaterStack);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Energy is scaled by 10 before the int cast so the GUI keeps one decimal; for example,
		// 123.45 is sent as 1234.
		int i = (int) (this.storedEnergy * 10.0f);
		MCICraft.sendInttoGUI(0, container, player, i);
		MCICraft.sendInttoGUI(1, container, player, this.HeavyWaterStack.amount);
		MCICraft.sendInttoGUI(2, container, player, this.WaterStack.amount);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

}
