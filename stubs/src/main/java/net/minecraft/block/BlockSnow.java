// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockSnow (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSnow extends Block {
	protected BlockSnow() {
		super(Material.field_151597_y);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		this.func_149675_a(true);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		int layers = world.func_72805_g(x, y, z) & 7;
		float h = 0.125F * layers;
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + h, z + 1);
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		int layers = world.func_72805_g(x, y, z) & 7;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 2 * (1 + layers) / 16.0F, 1.0F);
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Items.field_151126_ay;
	}

	public int func_149745_a(Random rand) {
		return 1;
	}

	public boolean isReplaceable(IBlockAccess world, int x, int y, int z) {
		return world.func_72805_g(x, y, z) >= 7 ? false : this.field_149764_J.func_76222_j();
	}
}
