// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockCompressedPowered (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockCompressedPowered extends Block {
	/**
	 * The color is ignored here; the real block keeps it as its map color.
	 */
	protected BlockCompressedPowered(MapColor color) {
		super(Material.field_151573_f);
	}

	public boolean func_149744_f() {
		return true;
	}

	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
		return 15;
	}
}
