// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockRailBase (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class BlockRailBase extends Block {
	protected BlockRailBase() {
		super(Material.field_151594_q);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b() {
		return 9;
	}

	public boolean func_149742_c(World world, int x, int y, int z) {
		// Minecraft's rail checks only the solid top below, and this stub also requires the super
		// check.
		return super.func_149742_c(world, x, y, z) && World.func_147466_a(world, x, y - 1, z);
	}
}
