// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockCrops (only the members this project calls).
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BlockCrops extends BlockBush implements IGrowable {
	protected BlockCrops() {
		this.func_149675_a(true);
		float f = 0.5F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
		this.func_149647_a(null);
		this.func_149711_c(0.0F);
		this.func_149672_a(field_149779_h);
	}

	protected boolean func_149854_a(Block block) {
		return block == Blocks.field_150458_ak;
	}

	/** updateTick: grows one stage now and then while light is enough */
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		super.func_149674_a(world, x, y, z, rand);
		if (world.func_147439_a(x, y, z) != this) {
			return;
		}
		if (world.func_72957_l(x, y + 1, z) >= 9) {
			int meta = world.func_72805_g(x, y, z);
			// This stub grows with a fixed 1-in-5 chance per tick, while Minecraft rolls
			// nextInt(25 / f + 1) == 0, with f a growth factor taken from the surrounding farmland
			// and its moisture.
			if (meta < 7 && rand.nextInt(5) == 0) {
				world.func_72921_c(x, y, z, meta + 1, 2);
			}
		}
	}

	/** func_149863_m: bonemeal growth */
	public void func_149863_m(World world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z) + 2 + world.field_73012_v.nextInt(4);
		if (meta > 7) {
			meta = 7;
		}
		world.func_72921_c(x, y, z, meta, 2);
	}

	public int func_149645_b() {
		return 6;
	}

	/** getSeed */
	protected Item func_149866_i() {
		return Items.field_151014_N;
	}

	/** getCrop */
	protected Item func_149865_P() {
		return Items.field_151015_O;
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return meta == 7 ? this.func_149865_P() : this.func_149866_i();
	}

	public int func_149745_a(Random rand) {
		return 1;
	}

	public Item func_149694_d(World world, int x, int y, int z) {
		return this.func_149866_i();
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> ret = super.getDrops(world, x, y, z, metadata, fortune);
		if (metadata >= 7) {
			for (int i = 0; i < 3 + fortune; ++i) {
				if (world.field_73012_v.nextInt(15) <= metadata) {
					ret.add(new ItemStack(this.func_149866_i(), 1, 0));
				}
			}
		}
		return ret;
	}

	public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) {
		return world.func_72805_g(x, y, z) != 7;
	}

	public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
		return true;
	}

	public void func_149853_b(World world, Random rand, int x, int y, int z) {
		this.func_149863_m(world, x, y, z);
	}
}
