package eltato.mcicraft.machines.blocks;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.interfaces.IMCIWire;

public class BlockWirePower extends BlockMCIWire {
	public BlockWirePower(boolean obsidian) {
		super(obsidian);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileWirePower();
	}

	public IMCIWire.EnumMCIWire wireType() {
		return IMCIWire.EnumMCIWire.POWER;
	}

	/**
	 * When this method is called, your block should register all the icons it needs with the given IconRegister. This
	 * is the only chance you get to register icons.
	 *
	 * @param iconRegister
	 *            The IconRegister used to register this block's icons.
	 */
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		// The base registration runs first, so the texture assigned below is the one left in
		// place.
		super.func_149651_a(iconRegister);

		// With obsidian set, this registers "mcicraft:powerwireobsidian".
		texture = iconRegister.func_94245_a("mcicraft:powerwire"
				+ (isObsidian ? "obsidian" : ""));
	}
}
