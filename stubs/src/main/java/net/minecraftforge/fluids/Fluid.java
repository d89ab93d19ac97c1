// Stand-in for Forge 1.7.10's net.minecraftforge.fluids.Fluid (only the members this project uses).
package net.minecraftforge.fluids;

import java.util.Locale;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid {
	protected final String fluidName;
	protected Block block = null;
	protected IIcon stillIcon;

	public Fluid(String fluidName) {
		this.fluidName = fluidName.toLowerCase(Locale.ENGLISH);
	}

	public Fluid setUnlocalizedName(String unlocalizedName) {
		// Ignores the name, which Forge's Fluid stores as its unlocalized name.
		return this;
	}

	public Fluid setBlock(Block block) {
		this.block = block;
		return this;
	}

	public final String getName() {
		return fluidName;
	}

	public final int getID() {
		return FluidRegistry.getFluidID(fluidName);
	}

	public final Block getBlock() {
		return block;
	}

	public IIcon getStillIcon() {
		return stillIcon;
	}
}
