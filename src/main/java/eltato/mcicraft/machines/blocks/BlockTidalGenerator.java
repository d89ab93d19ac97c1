/*
 * Defines a directional machine block whose tile entity is a TileTidalGenerator. On placement a
 * facing from 0 to 5 is worked out from the placer's position and yaw and stored as block
 * metadata. That metadata then picks which two opposite faces get the head icon, and which faces
 * the custom renderer draws dented. The hammer action steps the facing to another value. Icons and
 * render type depend on the global simple-render setting.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v3.IMCIOnHammerUse;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderDent;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;

public class BlockTidalGenerator extends BlockContainer implements
		IRenderInterface, IRenderDent, IRenderInventoryInterface, IMCIOnHammerUse {
	public BlockTidalGenerator() {
		super(Material.field_151573_f);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileTidalGenerator();
	}

	/**
	 * Returns a facing from 0 to 5. When the entity stands within 2 blocks horizontally, its eye
	 * height (posY + 1.82 minus offset) decides: eyes more than 2 above the block give 1, and a
	 * block above the eyes gives 0. Otherwise the yaw is rounded to the nearest quarter turn and
	 * mapped: yaw 90 gives floor(1.5) = 1, which becomes 5, and yaw 180 gives 2, which becomes 3.
	 */
	public static int determineOrientation(World world, int x, int y, int z,
			EntityLivingBase entity) {
		if (MathHelper.func_76135_e((float) entity.field_70165_t - x) < 2.0F
				&& MathHelper.func_76135_e((float) entity.field_70161_v - z) < 2.0F) {
			double d0 = entity.field_70163_u + 1.82D - entity.field_70129_M;

			if (d0 - y > 2.0D) {
				return 1;
			}

			if (y - d0 > 0.0D) {
				return 0;
			}
		}

		int l = MathHelper
				.func_76128_c(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		return l == 0 ? 2 : (l == 1 ? 5 : (l == 2 ? 3 : (l == 3 ? 4 : 0)));
	}

	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase entity, ItemStack stack) {

		// Flag 3 stores the facing and also notifies neighbours and clients.
		world.func_72921_c(x, y, z, determineOrientation(world, x, y, z, entity), 3);
	}

	/**
	 * Loaded only when simple rendering is off, so otherwise it stays null and the 0x20 check in
	 * the icon lookup falls through.
	 */
	IIcon blockTexture_sidein;
	public IIcon[] blockTextures = new IIcon[3];

	@SideOnly(Side.CLIENT)
	/**
	 * When this method is called, your block should register all the icons it needs with the given IconRegister. This
	 * is the only chance you get to register icons.
	 *  
	 * @param iconRegister
	 *            The IconRegister used to register this block's icons.
	 */
	public void func_149651_a(IIconRegister iconRegister) {
		String simple = "";
		if (!MCICraft.simpleRender)
			blockTexture_sidein = iconRegister
					.func_94245_a("mcicraft:tideheadinner");
		else
			simple = "_simple";

		blockTextures[0] = iconRegister.func_94245_a("mcicraft:tideside");
		blockTextures[1] = iconRegister.func_94245_a("mcicraft:tidehead"
				+ simple);
	}

	@SideOnly(Side.CLIENT)
	/**
	 * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
	 *  
	 * @param side
	 *            The side that is being rendered.
	 *  
	 * @param meta
	 *            The block metadata.
	 *  
	 * @return The texture icon.
	 */
	public IIcon func_149691_a(int side, int meta) {
		// Metadata with bit 0x20 set uses the inner head icon. With simple rendering on, such
		// values fall to the default case and get the side icon.
		if ((meta & 0x20) != 0 && blockTexture_sidein != null)
			return blockTexture_sidein;

		// The facing and its opposite face get the head icon and the other four faces get the side
		// icon; for meta 2 that is sides 2 and 3.
		switch (meta) {
		case 0:
			return side == 1 ? blockTextures[1] : side == 0 ? blockTextures[1]
					: blockTextures[0];
		case 1:
			return side == 0 ? blockTextures[1] : side == 1 ? blockTextures[1]
					: blockTextures[0];
		case 2:
			return side == 3 ? blockTextures[1] : side == 2 ? blockTextures[1]
					: blockTextures[0];
		case 3:
			return side == 2 ? blockTextures[1] : side == 3 ? blockTextures[1]
					: blockTextures[0];
		case 4:
			return side == 5 ? blockTextures[1] : side == 4 ? blockTextures[1]
					: blockTextures[0];
		case 5:
			return side == 4 ? blockTextures[1] : side == 5 ? blockTextures[1]
					: blockTextures[0];
		default:
			return blockTextures[0];
		}
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149645_b() {
		if (MCICraft.simpleRender)
			return MCICraft.IDModelMole;
		return MCICraft.IDModelBaseRender;
	}

	@Override
	public boolean doRender(RenderBase renderBase) {
		// Reads the block's current metadata from the world so the dents follow the stored facing.
		renderBase.renderDentedBlock(this,
				renderBase.renderer.field_147845_a.func_72805_g(renderBase.x, renderBase.y, renderBase.z),
				renderBase.x, renderBase.y, renderBase.z);
		return false;
	}

	@Override
	public int subRenderID() {
		return 0;
	}

	@Override
	public boolean mci_shouldSideBeRendered(int side) {
		return false;
	}

	@Override
	public boolean dentedSide(int side, int meta, RenderBase renderBase) {
		// Marks the same pair of faces that the icon lookup gives the head texture, so the dents
		// line up with the head icons.
		switch (meta) {
		case 0:
			return side == 1 ? true : side == 0;
		case 1:
			return side == 0 ? true : side == 1;
		case 2:
			return side == 3 ? true : side == 2;
		case 3:
			return side == 2 ? true : side == 3;
		case 4:
			return side == 5 ? true : side == 4;
		case 5:
			return side == 4 ? true : side == 5;
		default:
			return false;
		}
	}

	@Override
	public boolean doInvRender(RenderBase renderBase) {
		renderBase.renderDentedBlockInv(this, 0);
		return false;
	}

	@Override
	public boolean OnHammerUse(ItemStack stack, EntityPlayer player,
			World world, int x, int y, int z, int side, float hitX, float hitY,
			float hitZ) {
		// Adds 2 and wraps anything past 5 to 0. Facings therefore cycle 0→2→4→0, and odd facings
		// go 1→3→5 and then join the even cycle.
		int meta = world.func_72805_g(x, y, z) + 2;
		if (meta > 5)
			meta = 0;
		world.func_72921_c(x, y, z, meta, 3);
		// Reports success only where the world's remote flag is false, that is, on the server.
		return !world.field_72995_K;
	}
}
