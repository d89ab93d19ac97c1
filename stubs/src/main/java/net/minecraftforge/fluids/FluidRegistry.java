// Stand-in for Forge 1.7.10's net.minecraftforge.fluids.FluidRegistry (only the members this project uses).
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public abstract class FluidRegistry {
	static int maxID = 0;
	static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
	static final Map<String, Integer> fluidIDs = new HashMap<String, Integer>();
	static final Map<Integer, Fluid> fluidsById = new HashMap<Integer, Fluid>();

	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j).setUnlocalizedName("water");
	public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l).setUnlocalizedName("lava");

	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/**
	 * False when a fluid of that name is already registered (the first one stays).
	 */
	public static boolean registerFluid(Fluid fluid) {
		if (fluidIDs.containsKey(fluid.getName())) {
			return false;
		}
		// Forge also posts a fluid-registered event on its event bus here; this stub posts
		// nothing.
		int id = ++maxID;
		fluids.put(fluid.getName(), fluid);
		fluidIDs.put(fluid.getName(), id);
		fluidsById.put(id, fluid);
		return true;
	}

	public static Fluid getFluid(String fluidName) {
		return fluids.get(fluidName);
	}

	public static Fluid getFluid(int fluidID) {
		return fluidsById.get(fluidID);
	}

	public static int getFluidID(String fluidName) {
		Integer id = fluidIDs.get(fluidName);
		return id == null ? -1 : id;
	}

	public static Fluid lookupFluidForBlock(Block block) {
		if (block == Blocks.field_150358_i) {
			return WATER;
		}
		if (block == Blocks.field_150356_k) {
			return LAVA;
		}
		for (Fluid fluid : fluids.values()) {
			if (fluid.getBlock() == block) {
				return fluid;
			}
		}
		return null;
	}
}
