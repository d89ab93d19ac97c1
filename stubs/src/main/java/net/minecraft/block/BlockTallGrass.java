// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockTallGrass (only the members this project calls).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockTallGrass extends BlockBush {
	protected BlockTallGrass() {
		super(Material.field_151582_l);
		float f = 0.4F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.8F, 0.5F + f);
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return null;
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		if (world.field_73012_v.nextInt(8) == 0) {
			ret.add(new ItemStack(Items.field_151014_N));
		}
		return ret;
	}
}
