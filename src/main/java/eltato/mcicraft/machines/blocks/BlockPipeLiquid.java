package eltato.mcicraft.machines.blocks;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.interfaces.IMCIWire;

/**
 * Wire that carries one fluid: its TilePipeLiquid pulls from the tank it faces and passes the
 * fluid along to the next liquid pipe, or into the tank at the end.
 */
public class BlockPipeLiquid extends BlockMCIWire {
	public BlockPipeLiquid(boolean obsidian) {
		super(obsidian);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TilePipeLiquid();
	}

	/**
	 * LIQUID, so liquid pipes only pass to liquid pipes.
	 */
	@Override
	public IMCIWire.EnumMCIWire wireType() {
		return IMCIWire.EnumMCIWire.LIQUID;
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		super.func_149651_a(iconRegister);

		// The obsidian pipe registers "mcicraft:liquidwireobsidian".
		texture = iconRegister.func_94245_a("mcicraft:liquidwire"
				+ (isObsidian ? "obsidian" : ""));
	}
}
