/*
 * Pumps water source blocks into a 2000 mB water store and offers that water to neighbouring fluid
 * handlers. Every 20 world ticks, the server-side update checks for PumpEnergy and a free 1000 mB.
 * It then tries the face below and the four side faces in turn, removing the first source block it
 * finds. WaterStack is the shared store: pump fills it; doSendFluid and both drain methods empty
 * it; getTankInfo reports it. Only its amount is saved.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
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
import eltato.mcicraft.machines.base.blocks.TileBasePoweredFluid;

/**
 * Every 20 ticks, with PumpEnergy stored and room for a bucket, takes one water source block from
 * below or beside it into its 2000 mB tank. The water is offered to the neighbours.
 */
public class TilePump extends TileBasePoweredFluid implements ITileGUI {
	/**
	 * Only the amount ever changes. Pumping runs only with 1000 mB free, so it never pushes the
	 * amount past 2000.
	 */
	public FluidStack WaterStack = new FluidStack(FluidRegistry.WATER, 0);
	/**
	 * Energy taken for each source block pumped.
	 */
	public float PumpEnergy = 10F;

	public TilePump() {
		// 200 stored is 2000 on the screen, where the bar is full.
		maxstoredEnergy = 200F;
		acceptsRF = true;
		emitsPower = true;
		emitsfluid = true;
	}

	public boolean isWaterSource(int x, int y, int z) {
		Block block = field_145850_b.func_147439_a(x, y, z);
		// Still or flowing water counts only with metadata 0, which marks a source block.
		return (block == Blocks.field_150355_j || block == Blocks.field_150358_i) && field_145850_b.func_72805_g(x, y, z) == 0;
	}

	protected boolean pump(ForgeDirection dir) {
		int x = field_145851_c + dir.offsetX;
		int y = field_145848_d + dir.offsetY;
		int z = field_145849_e + dir.offsetZ;
		if (!isWaterSource(x, y, z)) {
			return false;
		}
		// The caller has already checked energy and room, so the source is removed and credited
		// without further checks.
		field_145850_b.func_147468_f(x, y, z);
		WaterStack.amount += 1000;
		storedEnergy -= PumpEnergy;
		func_70296_d();
		return true;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		// 2000 - amount >= 1000 means room for a whole bucket. At 1000 mB it pumps; at 1001 mB it
		// waits.
		if (field_145850_b.func_82737_E() % 20 == 0 && storedEnergy >= PumpEnergy && 2000 - WaterStack.amount >= 1000) {
			// The short-circuit && stops at the first face that yields water, so at most one block
			// is pumped per cycle, DOWN first and EAST last. The face above is never tried.
			if (!pump(ForgeDirection.DOWN) && !pump(ForgeDirection.NORTH) && !pump(ForgeDirection.SOUTH) && !pump(ForgeDirection.WEST)) {
				pump(ForgeDirection.EAST);
			}
		}
	}

	@Override
	public void doSendFluid(ForgeDirection dir, TileEntity tile) {
		// Marks the tile dirty only if the shared send actually moved water, by comparing the
		// amount before and after.
		int before = WaterStack.amount;
		doSendAFluid(dir, tile, this.WaterStack);
		if (WaterStack.amount != before) {
			func_70296_d();
		}
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		// An empty store or a request below 1 gives null rather than an empty stack.
		if (WaterStack.amount < 1 || maxDrain < 1)
			return null;
		// For example, with 1500 mB held and maxDrain 1000, it returns 1000 and leaves 500. With
		// doDrain false, nothing is removed and the result is only a simulation.
		int todrain = Math.min(WaterStack.amount, maxDrain);
		if (doDrain) {
			WaterStack.amount -= todrain;
			func_70296_d();
		}
		return new FluidStack(WaterStack.fluidID, todrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Only water is drained; the requested amount then goes through the int version.
		if (resource == null || !WaterStack.isFluidEqual(resource))
			return null;
		return drain(from, resource.amount, doDrain);
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return fluid != null && WaterStack.fluidID == fluid.getID();
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection direction) {
		// A new tank is built from the amount on each call, so callers get a snapshot with
		// capacity 2000, not the store itself.
		return new FluidTankInfo[] { new FluidTank(FluidRegistry.WATER, WaterStack.amount, 2000).getInfo() };
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// Only the amount is read; the fluid stays water from the field's initializer.
		WaterStack.amount = data.func_74762_e("WaterStack.amount");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("WaterStack.amount", WaterStack.amount);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Id 0 is energy scaled by 10, id 2 the water; ContainerPump reads no id 1.
		MCICraft.sendInttoGUI(0, container, player, (int) (storedEnergy * 10));
		MCICraft.sendInttoGUI(2, container, player, WaterStack.amount);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}
}
