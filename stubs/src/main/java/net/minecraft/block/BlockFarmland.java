// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockFarmland (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockFarmland extends Block {
	/**
	 * Random ticks are never turned on here, so unlike Minecraft this farmland never moistens near
	 * water or dries back to dirt.
	 */
	protected BlockFarmland() {
		super(Material.field_151578_c);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
		this.func_149713_g(255);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	/** a solid block put on top turns it back to dirt */
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		super.func_149695_a(world, x, y, z, neighbor);
		if (world.func_147439_a(x, y + 1, z).func_149688_o().func_76220_a()) {
			world.func_147449_b(x, y, z, Blocks.field_150346_d);
		}
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Blocks.field_150346_d.func_149650_a(0, rand, fortune);
	}
}
