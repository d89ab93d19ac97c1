// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockFurnace (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

public class BlockFurnace extends BlockContainer {
	/**
	 * The burning flag is ignored here, while Minecraft keeps it to tell the lit furnace from the
	 * unlit one.
	 */
	protected BlockFurnace(boolean burning) {
		super(Material.field_151576_e);
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		return Item.func_150898_a(Blocks.field_150460_al);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityFurnace();
	}

	/** breakBlock: the contents fall out */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Minecraft scatters the contents in random splits and skips this while keepInventory is
		// set.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityFurnace && !world.field_72995_K) {
			TileEntityFurnace furnace = (TileEntityFurnace) tile;
			for (int i = 0; i < furnace.func_70302_i_(); i++) {
				ItemStack stack = furnace.func_70301_a(i);
				if (stack != null) {
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l()));
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
