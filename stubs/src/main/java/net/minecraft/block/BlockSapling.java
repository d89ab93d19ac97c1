// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockSapling (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockSapling extends BlockBush implements IGrowable {
	protected BlockSapling() {
		float f = 0.4F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K) {
			super.func_149674_a(world, x, y, z, rand);
			if (world.func_147439_a(x, y, z) == this && world.func_72957_l(x, y + 1, z) >= 9 && rand.nextInt(7) == 0) {
				this.func_149879_c(world, x, y, z, rand);
			}
		}
	}

	/** markOrGrowMarked */
	public void func_149879_c(World world, int x, int y, int z, Random rand) {
		int meta = world.func_72805_g(x, y, z);
		if ((meta & 8) == 0) {
			world.func_72921_c(x, y, z, meta | 8, 4);
		} else {
			this.func_149878_d(world, x, y, z, rand);
		}
	}

	/** growTree: a plain tree of the sapling's wood kind (trunk 4-6 high, leaves round the top) */
	public void func_149878_d(World world, int x, int y, int z, Random rand) {
		// Minecraft picks a tree generator by wood kind from meta & 7, some of them 2x2, while
		// this stub builds one plain shape for every kind from meta & 3.
		int kind = world.func_72805_g(x, y, z) & 3;
		int height = 4 + rand.nextInt(3);
		if (y < 1 || y + height + 1 > 256) {
			return;
		}
		for (int yy = y + 1; yy <= y + height + 1; yy++) {
			int r = yy >= y + height - 2 ? 2 : 0;
			for (int xx = x - r; xx <= x + r; xx++) {
				for (int zz = z - r; zz <= z + r; zz++) {
					Block b = world.func_147439_a(xx, yy, zz);
					if (!b.isAir(world, xx, yy, zz) && !b.isLeaves(world, xx, yy, zz)) {
						return;
					}
				}
			}
		}
		world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 4);
		for (int yy = y + height - 2; yy <= y + height + 1; yy++) {
			int r = yy >= y + height ? 1 : 2;
			for (int xx = x - r; xx <= x + r; xx++) {
				for (int zz = z - r; zz <= z + r; zz++) {
					if (world.func_147439_a(xx, yy, zz).isAir(world, xx, yy, zz)) {
						world.func_147465_d(xx, yy, zz, Blocks.field_150362_t, kind, 2);
					}
				}
			}
		}
		for (int yy = y; yy < y + height; yy++) {
			world.func_147465_d(x, yy, z, Blocks.field_150364_r, kind, 2);
		}
	}

	public int func_149692_a(int meta) {
		// Minecraft clamps this to 0..5.
		return meta & 7;
	}

	public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) {
		return true;
	}

	public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
		return world.field_73012_v.nextFloat() < 0.45D;
	}

	public void func_149853_b(World world, Random rand, int x, int y, int z) {
		this.func_149879_c(world, x, y, z, rand);
	}
}
