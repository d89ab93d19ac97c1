// Stand-in for BuildCraft 6.0's buildcraft.api.power.PowerHandler (only the members this project uses).
package buildcraft.api.power;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public final class PowerHandler {

	public static enum Type {
		ENGINE, GATE, MACHINE, STORAGE;

		public boolean eatsEngineExcess() {
			return this == MACHINE || this == GATE;
		}
	}

	public static class PerditionCalculator {
		public static final double DEFAULT_POWERLOSS = 1D;
		private final double powerLoss;

		public PerditionCalculator() {
			powerLoss = DEFAULT_POWERLOSS;
		}

		public double applyPerdition(PowerHandler powerHandler, double current, long ticksPassed) {
			current -= powerLoss * ticksPassed;
			if (current < 0) {
				current = 0;
			}
			return current;
		}

		public double getTaxPercent() {
			return 0;
		}
	}

	public static final PerditionCalculator DEFAULT_PERDITION = new PerditionCalculator();

	public class PowerReceiver {
		public double getMaxEnergyReceived() {
			return maxEnergyReceived;
		}

		public double getMaxEnergyStored() {
			return maxEnergyStored;
		}

		public double getEnergyStored() {
			return energyStored;
		}

		public double receiveEnergy(Type source, double quantity, ForgeDirection from) {
			return PowerHandler.this.receiveEnergy(source, quantity, from);
		}
	}

	private final IPowerReceptor receptor;
	private final Type type;
	private final PowerReceiver receiver;
	private PerditionCalculator perdition = DEFAULT_PERDITION;
	private double minEnergyReceived;
	private double maxEnergyReceived;
	private double activationEnergy;
	private double maxEnergyStored;
	private double energyStored;

	public PowerHandler(IPowerReceptor receptor, Type type) {
		this.receptor = receptor;
		this.type = type;
		this.receiver = new PowerReceiver();
	}

	public void configure(double minEnergyReceived, double maxEnergyReceived, double activationEnergy, double maxStoredEnergy) {
		if (minEnergyReceived > maxEnergyReceived) {
			maxEnergyReceived = minEnergyReceived;
		}
		this.minEnergyReceived = minEnergyReceived;
		this.maxEnergyReceived = maxEnergyReceived;
		this.maxEnergyStored = maxStoredEnergy;
		this.activationEnergy = activationEnergy;
	}

	public void setPerdition(PerditionCalculator perdition) {
		this.perdition = perdition == null ? DEFAULT_PERDITION : perdition;
	}

	public PowerReceiver getPowerReceiver() {
		return receiver;
	}

	public double getEnergyStored() {
		return energyStored;
	}

	public void setEnergy(double quantity) {
		energyStored = quantity;
		if (energyStored > maxEnergyStored) {
			energyStored = maxEnergyStored;
		} else if (energyStored < 0) {
			energyStored = 0;
		}
	}

	/**
	 * As BuildCraft: an engine's offer below the minimum is refused and above the maximum is cut;
	 * the tax is taken, what fits under the stored maximum is added, perdition is applied (one
	 * tick's worth), then the receptor works when the activation energy is reached.
	 */
	public double receiveEnergy(Type source, double quantity, ForgeDirection from) {
		double used = quantity;
		if (source == Type.ENGINE) {
			if (used < minEnergyReceived) {
				return 0;
			} else if (used > maxEnergyReceived) {
				used = maxEnergyReceived;
			}
		}
		used -= used * perdition.getTaxPercent();
		used = addEnergy(used);
		if (energyStored >= activationEnergy) {
			receptor.doWork(this);
		}
		if (source == Type.ENGINE && type.eatsEngineExcess()) {
			used = Math.min(quantity, maxEnergyReceived);
		}
		return used;
	}

	private double addEnergy(double quantity) {
		energyStored += quantity;
		if (energyStored > maxEnergyStored) {
			quantity -= energyStored - maxEnergyStored;
			energyStored = maxEnergyStored;
		} else if (energyStored < 0) {
			quantity -= energyStored;
			energyStored = 0;
		}
		if (energyStored > 0) {
			// This runs on every call, so several receipts within one tick each lose a tick's
			// perdition. BuildCraft's handler applies perdition at most once per tick, scaled by
			// the ticks passed since it last did.
			double newEnergy = perdition.applyPerdition(this, energyStored, 1);
			if (newEnergy == 0 || newEnergy < energyStored) {
				energyStored = newEnergy;
			} else {
				energyStored = DEFAULT_PERDITION.applyPerdition(this, energyStored, 1);
			}
			if (energyStored < 0) {
				energyStored = 0;
			}
		}
		return quantity;
	}

	public void readFromNBT(NBTTagCompound data) {
		NBTTagCompound nbt = data.func_74775_l("powerProvider");
		energyStored = nbt.func_74769_h("energyStored");
	}

	public void writeToNBT(NBTTagCompound data) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74780_a("energyStored", energyStored);
		data.func_74782_a("powerProvider", nbt);
	}
}
