/*
 * Inventory block whose only addition to BlockBaseInventory is creating a TileAutoForrest for each
 * placed block.
 */
package eltato.mcicraft.farming.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.farming.MCICraft_Farming;

public class BlockAutoForrest extends BlockBaseInventory {


	public BlockAutoForrest() {
		super(Material.field_151573_f, 2, MCICraft_Farming.instance);
	}

	@Override
	public TileEntity func_149915_a(World world, int md) {
		return new TileAutoForrest();
	}
}
