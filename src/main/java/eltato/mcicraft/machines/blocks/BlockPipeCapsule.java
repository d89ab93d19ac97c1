package eltato.mcicraft.machines.blocks;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.interfaces.IMCIWire;

/**
 * Wire that carries items: its TilePipeCapsule holds one stack and passes it on to the next
 * capsule pipe, or into the inventory at the end.
 */
public class BlockPipeCapsule extends BlockMCIWire {
	public BlockPipeCapsule(boolean obsidian) {
		super(obsidian);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TilePipeCapsule();
	}

	/**
	 * ITEMS, so capsule pipes only pass to capsule pipes and never to power wires.
	 */
	@Override
	public IMCIWire.EnumMCIWire wireType() {
		return IMCIWire.EnumMCIWire.ITEMS;
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		super.func_149651_a(iconRegister);

		// The obsidian pipe registers "mcicraft:capsulewireobsidian".
		texture = iconRegister.func_94245_a("mcicraft:capsulewire"
				+ (isObsidian ? "obsidian" : ""));
	}

	/**
	 * Drops the carried stack before the tile goes.
	 */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		// Runs before the parent's removal, so the tile still holds the stack it drops.
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TilePipeCapsule) {
			((TilePipeCapsule) te).dropStack();
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
