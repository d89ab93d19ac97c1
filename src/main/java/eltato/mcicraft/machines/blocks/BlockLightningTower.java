/*
 * Defines a stone-material block backed by a TileLightningTower. Its collision check returns a
 * static flag shared by every instance and ignores both arguments.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockLightningTower extends BlockContainer {
	public static boolean isCollideable = true;

	public BlockLightningTower() {
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int md) {
		return new TileLightningTower();
	}

	public boolean func_149678_a(int p_149678_1_, boolean p_149678_2_) {
		return isCollideable;
	}

}
