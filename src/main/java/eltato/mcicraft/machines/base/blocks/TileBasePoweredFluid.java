/*
 * Extends the powered tile for machines that drive BuildCraft fluid pipes. It limits power
 * neighbours to tiles that are both pipe tiles and fluid handlers, and it feeds each such
 * neighbour one unit of engine power. On server updates with emitsfluid set, it also offers each
 * side to the doSendFluid hook. It refuses all fill and drain requests itself. doSendAFluid is a
 * helper that pushes a stack into a neighbour and lowers the stack by the amount accepted.
 */
package eltato.mcicraft.machines.base.blocks;

import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeTile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileBasePoweredFluid extends TileBasePowered  implements IFluidHandler {

	public boolean emitsfluid = false;
	
	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile, PowerHandler.PowerReceiver receptor){
		if (receptor != null){
			// One ENGINE-type unit goes to the receiver per call, and the shown code does not
			// reduce storedEnergy for it.
			receptor.receiveEnergy(PowerHandler.Type.ENGINE, 1D, Dir.getOpposite());
		}
	}
	
	@Override
	public boolean isValidPowerTile(TileEntity tile, ForgeDirection dir) {
		// The superclass check runs first, so PH's cache is refreshed even for tiles this filter
		// then rejects.
		return super.isValidPowerTile(tile, dir) && tile instanceof IPipeTile && tile instanceof IFluidHandler;
	}
	
	public boolean isFluidTile(TileEntity tile, ForgeDirection dir, Fluid fluid) {
		return tile instanceof IFluidHandler && ((IFluidHandler)tile).canFill(dir, fluid);
	}

	public void doSendFluid(ForgeDirection Dir, TileEntity tile){
		
	}
	
	public void sendFluid(ForgeDirection Dir){
		TileEntity tile = getborderTile(Dir);
		
		if (tile != null && tile instanceof IFluidHandler){
			doSendFluid(Dir, tile);
		}
	}
	
	@Override
	public void func_145845_h() {
		// The superclass update runs first, so power is emitted before fluid in each update.
		super.func_145845_h();

		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;

		if(emitsfluid){
			sendFluid(ForgeDirection.UP);
			sendFluid(ForgeDirection.DOWN);
			sendFluid(ForgeDirection.NORTH);
			sendFluid(ForgeDirection.SOUTH);
			sendFluid(ForgeDirection.WEST);
			sendFluid(ForgeDirection.EAST);
		}
	}

	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return 0;
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource,
			boolean doDrain) {
		return null;
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain,
			boolean doDrain) {
		return null;
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return false;
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return null;
	}

	public ForgeDirection getOppositeDir(ForgeDirection dir){
		// Looks up the opposite side through Forge's OPPOSITES table by ordinal.
		return ForgeDirection.getOrientation(ForgeDirection.OPPOSITES[dir.ordinal()]);
	}
	
	public void doSendAFluid(ForgeDirection Dir, TileEntity tile, FluidStack stack){
		if (stack.amount >= 1 && ((IFluidHandler)tile).canFill(getOppositeDir(Dir), stack.getFluid())){
			// The caller's stack is changed in place: with 1000 mB and a neighbour that accepts
			// 250, 750 remains; the neighbour receives a new FluidStack, not the caller's object.
			stack.amount -= ((IFluidHandler)tile).fill(getOppositeDir(Dir), new FluidStack(stack.getFluid(), stack.amount),true);
		}
	}
	
}
