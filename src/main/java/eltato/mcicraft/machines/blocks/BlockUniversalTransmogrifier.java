package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockUniversalTransmogrifier extends BlockBaseInventory {
	public BlockUniversalTransmogrifier() {
		super(Material.field_151577_b, 3,
				MCICraft_Machines.instance);
	}

	/**
	 * Right-clicking does nothing and reports the click as unhandled, overriding the inherited
	 * activation.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float xs, float ys, float zs) {
		
		return false;
	}
	public TileEntity func_149915_a(World world, int meta) {
		return new TileUniversalTransmogrifier();
	}

	/**
	 * Index 0 is the cardboard texture and index 1 is the bottom texture.
	 */
	public IIcon[] blockTexture = new IIcon[2];

	@SideOnly(Side.CLIENT)
	/**
	 * When this method is called, your block should register all the icons it needs with the given IconRegister. This
	 * is the only chance you get to register icons.
	 *
	 * @param iconRegister
	 *            The IconRegister used to register this block's icons.
	 */
	public void func_149651_a(IIconRegister iconRegister) {
		blockTexture[0] = iconRegister.func_94245_a("mcicraft:cardboard");
		blockTexture[1] = iconRegister.func_94245_a("mcicraft:cardboard_bottom");
	}

	@SideOnly(Side.CLIENT)
	/**
	 * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
	 *
	 * @param side
	 *            The side that is being rendered.
	 *
	 * @param metadata
	 *            The block metadata.
	 *
	 * @return The texture icon.
	 */
	public IIcon func_149691_a(int side, int metadata) {
		// Side 0, the bottom, uses the bottom texture. All other sides use cardboard, whatever the
		// metadata.
		return side == 0 ? blockTexture[1] : blockTexture[0];
	}
}
