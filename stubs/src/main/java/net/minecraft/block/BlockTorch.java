// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockTorch (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockTorch extends Block {
	protected BlockTorch() {
		super(Material.field_151594_q);
		this.func_149675_a(true);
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
		return 2;
	}

	/** a torch needs a solid block below or beside it */
	public boolean func_149742_c(World world, int x, int y, int z) {
		return World.func_147466_a(world, x, y - 1, z) || world.func_147439_a(x - 1, y, z).func_149721_r()
				|| world.func_147439_a(x + 1, y, z).func_149721_r() || world.func_147439_a(x, y, z - 1).func_149721_r()
				|| world.func_147439_a(x, y, z + 1).func_149721_r();
	}
}
