// Stand-in for Forge 1.7.10's net.minecraftforge.fluids.FluidTank (only the members this project uses).
package net.minecraftforge.fluids;

public class FluidTank {
	public FluidTank(int capacity) {
		this(null, capacity);
	}

	/**
	 * Stack and capacity are dropped here; Forge's tank holds both.
	 */
	public FluidTank(FluidStack stack, int capacity) {
	}

	public FluidTank(Fluid fluid, int amount, int capacity) {
		this(new FluidStack(fluid, amount), capacity);
	}

	public FluidTankInfo getInfo() {
		return new FluidTankInfo(this);
	}
}
