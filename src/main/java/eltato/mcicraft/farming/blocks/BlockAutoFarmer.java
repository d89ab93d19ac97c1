/*
 * Block for the auto farmer, which holds a TileAutoFarmer and faces one of four directions. On
 * placement a direction from 0 to 3 is stored for the position. getSidefromDir, func_149691_a and
 * dentedSide all read it as md & 3 with the same mapping, so each direction has one front face and
 * the opposite back face, while side 0 uses the base icon and side 1 the top icon. Bit 32 of the
 * metadata selects inner icons, which are registered only when MCICraft.simpleRender is off. The
 * model renderer draws the block with dents on the top, front and back faces, sized by
 * setDentSize.
 */
package eltato.mcicraft.farming.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderDent;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;
import eltato.mcicraft.farming.MCICraft_Farming;

public class BlockAutoFarmer extends BlockBaseInventory implements
		IRenderInterface, IRenderInventoryInterface, IRenderDent {

	/**
	 * Indexed 0 base, 1 top, 2 back, 3 front, in the order func_149651_a registers them.
	 */
	IIcon[] blockTextures = new IIcon[4];
	/**
	 * Inner variants, indexed 0 top, 1 back, 2 front; they stay null under simpleRender, and
	 * func_149691_a checks for that before using them.
	 */
	IIcon[] blockTexture_sidein = new IIcon[3];

	public BlockAutoFarmer() {
		super(Material.field_151573_f, 1, MCICraft_Farming.instance);
	}


	@Override
	public TileEntity func_149915_a(World world, int md) {
		return new TileAutoFarmer();
	}

	/**
	 * Scales field_70177_z into quarter turns of 360, rounds to the nearest, masks to 0..3 and
	 * adds two modulo 4. For example, 90 gives floor(1.5) = 1 and then (1 + 2) % 4 = 3, while -90
	 * gives floor(-0.5) = -1, which & 3 turns into 3, giving 1.
	 */
	public int getDirectionFromEntity(EntityLivingBase entity) {
		return ((MathHelper
				.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3) + 2) % 4;
	}

	@Override
	public void func_149689_a(World w, int x, int y, int z,
			EntityLivingBase e, ItemStack is) {
		// Passes the direction of the placing entity, 0 to 3, to w.func_72921_c for this position;
		// this is the value later read back as md & 3.
		w.func_72921_c(x, y, z, getDirectionFromEntity(e), 3);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister IconRegister) {

		// Under simpleRender the four outer icons are loaded under their "_simple" names and the
		// inner icons are skipped.
		String s = "";

		if (MCICraft.simpleRender) {
			s = "_simple";
		} else {
			blockTexture_sidein[0] = IconRegister
					.func_94245_a("mcicraft:autofarmertopinner");
			blockTexture_sidein[1] = IconRegister
					.func_94245_a("mcicraft:autofarmerbackinner");
			blockTexture_sidein[2] = IconRegister
					.func_94245_a("mcicraft:autofarmerfrontinner");

		}

		blockTextures[0] = IconRegister.func_94245_a("mcicraft:autofarmerbase");
		blockTextures[1] = IconRegister.func_94245_a("mcicraft:autofarmertop"
				+ s);
		blockTextures[2] = IconRegister.func_94245_a("mcicraft:autofarmerback"
				+ s);
		blockTextures[3] = IconRegister.func_94245_a("mcicraft:autofarmerfront"
				+ s);

	}

	/**
	 * Returns 2 when side is the front for direction md & 3, 1 when it is the back, and 0
	 * otherwise; front and back are opposite faces, for example front 2 and back 3 for direction
	 * 0. It mirrors the outer-icon switch below, so inner and outer icons agree.
	 */
	public int getSidefromDir(int side, int md) {
		switch (md & 3) {
		case 0:
			return side == 2 ? 2 : (side == 3 ? 1 : 0);
		case 1:
			return side == 5 ? 2 : (side == 4 ? 1 : 0);
		case 2:
			return side == 3 ? 2 : (side == 2 ? 1 : 0);
		case 3:
			return side == 4 ? 2 : (side == 5 ? 1 : 0);
		}
		return 0;
	}

	@Override
	public IIcon func_149691_a(int side, int md) {

		// With bit 32 set, the top, front and back faces use inner icons if they were registered;
		// other sides, and every case under simpleRender, fall through to the outer icons.
		if ((md & 32) != 0) {
			if (side == 1 && blockTexture_sidein[0] != null) {
				return blockTexture_sidein[0];
			} else {
				int sideside = getSidefromDir(side, md);

				if (sideside == 1 && blockTexture_sidein[1] != null) {
					return blockTexture_sidein[1];
				} else if (sideside == 2 && blockTexture_sidein[2] != null) {
					return blockTexture_sidein[2];
				}
			}
		}

		if (side == 0) {
			return this.blockTextures[0];
		} else if (side == 1) {
			return this.blockTextures[1];
		} else {

			// For example, with md 1, side 5 gets the front icon, side 4 the back icon, and sides
			// 2 and 3 the base icon.
			switch (md & 3) {
			case 0:
				return side == 2 ? this.blockTextures[3]
						: (side == 3 ? this.blockTextures[2]
								: this.blockTextures[0]);
			case 1:
				return side == 5 ? this.blockTextures[3]
						: (side == 4 ? this.blockTextures[2]
								: this.blockTextures[0]);
			case 2:
				return side == 3 ? this.blockTextures[3]
						: (side == 2 ? this.blockTextures[2]
								: this.blockTextures[0]);
			case 3:
				return side == 4 ? this.blockTextures[3]
						: (side == 5 ? this.blockTextures[2]
								: this.blockTextures[0]);
			}

			return this.blockTextures[0];

		}

	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public int func_149645_b() {
		// Returns 0 under simpleRender, and otherwise the shared MCICraft.IDModelBaseRender.
		if (MCICraft.simpleRender) {
			return 0;
		}
		return MCICraft.IDModelBaseRender;
	}

	@Override
	public boolean doRender(RenderBase renderer) {
		// Reads the metadata at the render position from the renderer's world, so the dents follow
		// the placed direction.
		renderer.renderDentedBlock(
				this,
				renderer.renderer.field_147845_a.func_72805_g(renderer.x,
						renderer.y, renderer.z),
				renderer.x, renderer.y, renderer.z);
		return false;
	}

	@Override
	public int subRenderID() {
		return 0;
	}

	@Override
	public boolean mci_shouldSideBeRendered(int s) {
		return false;
	}

	/**
	 * s is 1 for the top, 2 for the back and 3 for the front, as chosen by dentedSide; any other
	 * value sets nothing. It always returns true, so dentedSide can return its result directly.
	 */
	public boolean setDentSize(RenderBase renderer, int s) {
		if (s == 1) {
			renderer.setDent(0.8125D, 0.8125D, 0.8125D, 0.8125D);
		}
		if (s == 2) {
			renderer.setDent(0.8125D, 0.5D, 0.8125D, 0.8125D);
		}
		if (s == 3) {
			renderer.setDent(0.8125D, 0.8125D, 0.8125D, 0.3125D);
		}
		return true;
	}

	@Override
	public boolean dentedSide(int side, int md, RenderBase renderer) {
		// The top is always dented; the front and back follow the same direction mapping as
		// getSidefromDir, and every other side returns false.
		if (side == 1) {
			return setDentSize(renderer, 1);
		}

		switch (md & 3) {
		case 0:
			return side == 2 ? setDentSize(renderer, 3)
					: (side == 3 ? setDentSize(renderer, 2) : false);
		case 1:
			return side == 5 ? setDentSize(renderer, 3)
					: (side == 4 ? setDentSize(renderer, 2) : false);
		case 2:
			return side == 3 ? setDentSize(renderer, 3)
					: (side == 2 ? setDentSize(renderer, 2) : false);
		case 3:
			return side == 4 ? setDentSize(renderer, 3)
					: (side == 5 ? setDentSize(renderer, 2) : false);
		}

		return false;
	}

	@Override
	public boolean doInvRender(RenderBase renderer) {
		// The inventory form is drawn with metadata 0, that is, direction 0 with bit 32 clear.
		renderer.renderDentedBlockInv(this, 0);
		return false;
	}
}
