/*
 * Supplies a BuildCraft perdition calculator that subtracts 0.0001 from the current energy on each
 * call, ignoring ticksPassed, and reports a tax of zero.
 */
package eltato.mcicraft.machines;

import buildcraft.api.power.PowerHandler;

public class ZeroPerditionCalculator extends PowerHandler.PerditionCalculator {

	public ZeroPerditionCalculator() {
	}

	/**
	 * The powerLoss argument is ignored, so both constructors build the same calculator.
	 */
	public ZeroPerditionCalculator(float powerLoss) {
	}

	/**
	 * Every tick, loses a small fixed amount of energy.
	 */
	@Override
	public double applyPerdition(PowerHandler powerHandler, double current, long ticksPassed) {

		return current - 0.0001F;
	}

	@Override
	public double getTaxPercent() {
		return 0F;
	}
}
