// Stand-in for Forge 1.7.10's net.minecraftforge.fluids.FluidTankInfo (only the members this project uses).
package net.minecraftforge.fluids;

public final class FluidTankInfo {
	/**
	 * The tank is ignored here; Forge copies its fluid and capacity.
	 */
	public FluidTankInfo(FluidTank tank) {
	}
}
