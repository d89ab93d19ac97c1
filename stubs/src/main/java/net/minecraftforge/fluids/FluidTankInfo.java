// Stand-in for Forge 1.7.10's net.minecraftforge.fluids.FluidTankInfo (only the members this project uses).
package net.minecraftforge.fluids;

public final class FluidTankInfo {
	public final FluidStack fluid;
	public final int capacity;

	public FluidTankInfo(FluidStack fluid, int capacity) {
		this.fluid = fluid;
		this.capacity = capacity;
	}

	public FluidTankInfo(FluidTank tank) {
		this.fluid = tank.getFluid();
		this.capacity = tank.getCapacity();
	}
}
