// Stand-in for Forge 1.7.10's net.minecraftforge.fluids.FluidStack (only the members this project uses).
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	public int fluidID;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		this.fluidID = fluid.getID();
		this.amount = amount;
	}

	public FluidStack(int fluidID, int amount) {
		this.fluidID = fluidID;
		this.amount = amount;
	}

	public final Fluid getFluid() {
		return FluidRegistry.getFluid(fluidID);
	}

	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluidID == other.fluidID && isFluidStackTagEqual(other);
	}

	private boolean isFluidStackTagEqual(FluidStack other) {
		return tag == null ? other.tag == null : other.tag == null ? false : tag.equals(other.tag);
	}
}
