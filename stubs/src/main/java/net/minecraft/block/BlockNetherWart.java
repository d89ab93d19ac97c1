// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockNetherWart (only the members this project calls).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockNetherWart extends BlockBush {
	protected BlockNetherWart() {
		this.func_149675_a(true);
		float f = 0.5F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
		this.func_149647_a(null);
	}

	protected boolean func_149854_a(Block block) {
		return block == Blocks.field_150425_aM;
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		int meta = world.func_72805_g(x, y, z);
		if (meta < 3 && rand.nextInt(10) == 0) {
			world.func_72921_c(x, y, z, meta + 1, 2);
		}
		super.func_149674_a(world, x, y, z, rand);
	}

	public int func_149645_b() {
		return 6;
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return null;
	}

	public int func_149745_a(Random rand) {
		return 0;
	}

	public Item func_149694_d(World world, int x, int y, int z) {
		return Items.field_151075_bm;
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		int count = 1;
		if (metadata >= 3) {
			count = 2 + world.field_73012_v.nextInt(3);
			if (fortune > 0) {
				count += world.field_73012_v.nextInt(fortune + 1);
			}
		}
		for (int i = 0; i < count; i++) {
			ret.add(new ItemStack(Items.field_151075_bm));
		}
		return ret;
	}
}
