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

	public FluidStack(int fluidID, int amount, NBTTagCompound nbt) {
		this(fluidID, amount);
		if (nbt != null) {
			tag = (NBTTagCompound) nbt.func_74737_b();
		}
	}

	public FluidStack(FluidStack stack, int amount) {
		this(stack.fluidID, amount, stack.tag);
	}

	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null) {
			return null;
		}
		String fluidName = nbt.func_74779_i("FluidName");
		if (fluidName == null || FluidRegistry.getFluid(fluidName) == null) {
			return null;
		}
		FluidStack stack = new FluidStack(FluidRegistry.getFluidID(fluidName), nbt.func_74762_e("Amount"));
		if (nbt.func_74764_b("Tag")) {
			stack.tag = nbt.func_74775_l("Tag");
		}
		return stack;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", FluidRegistry.getFluidName(fluidID));
		nbt.func_74768_a("Amount", amount);
		if (tag != null) {
			nbt.func_74782_a("Tag", tag);
		}
		return nbt;
	}

	public final Fluid getFluid() {
		return FluidRegistry.getFluid(fluidID);
	}

	public FluidStack copy() {
		return new FluidStack(fluidID, amount, tag);
	}

	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluidID == other.fluidID && isFluidStackTagEqual(other);
	}

	private boolean isFluidStackTagEqual(FluidStack other) {
		return tag == null ? other.tag == null : other.tag == null ? false : tag.equals(other.tag);
	}
}
