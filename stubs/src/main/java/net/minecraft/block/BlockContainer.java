// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockContainer (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider {
	protected BlockContainer(Material material) {
		super(material);
		this.field_149758_A = true;
	}

	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		super.func_149749_a(world, x, y, z, block, meta);
		world.func_147475_p(x, y, z);
	}

	public boolean func_149696_a(World world, int x, int y, int z, int id, int data) {
		super.func_149696_a(world, x, y, z, id, data);
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile != null ? tile.func_145842_c(id, data) : false;
	}
}
