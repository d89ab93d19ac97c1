// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockLeaves (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public abstract class BlockLeaves extends BlockLeavesBase {
	/**
	 * Random ticks stay off here, so unlike Minecraft these leaves never decay.
	 */
	protected BlockLeaves() {
		super(Material.field_151584_j, false);
		this.func_149711_c(0.2F);
		this.func_149713_g(1);
		this.func_149672_a(field_149779_h);
	}

	/** a sapling now and then */
	public int func_149745_a(Random rand) {
		return rand.nextInt(20) == 0 ? 1 : 0;
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Item.func_150898_a(net.minecraft.init.Blocks.field_150345_g);
	}

	public int func_149692_a(int meta) {
		return meta & 3;
	}

	public boolean isLeaves(IBlockAccess world, int x, int y, int z) {
		return true;
	}
}
