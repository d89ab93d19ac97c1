/*
 * Wooden inventory block with a TileStorageCrate, drawn either as a plain textured cube or, when
 * MCICraft.simpleRender is off, through the mod's model renderer as a dented block. The same flag
 * decides which textures are registered and which render type is returned, so the icons and the
 * render path stay in step.
 */
package eltato.mcicraft.core.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderDent;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;

public class BlockStorageCrate extends BlockBaseInventory implements IRenderInterface , IRenderInventoryInterface,IRenderDent {

	IIcon blockTextures=null;
	IIcon blockTexture_sidein=null;

	public BlockStorageCrate() {
		super(Material.field_151575_d,5 , MCICraft.instance);
	
	
	}
	
	

		@Override
	public TileEntity func_149915_a(World world, int md) {
			return new TileStorageCrate();
		}

		@Override
		@SideOnly(Side.CLIENT)
		public void func_149651_a(IIconRegister iconRegister) {
			
			String apps="";
			// The simple mode uses the _simple texture and never loads the inner texture, leaving
			// blockTexture_sidein null.
			if (MCICraft.simpleRender) {
				apps="_simple";
			} else {
				blockTexture_sidein=iconRegister.func_94245_a("mcicraft:storagecrate_inner");
			}
			blockTextures = iconRegister.func_94245_a("mcicraft:storagecrate"+apps);
		}

	
	@Override
    public boolean func_149686_d()
    {
        return false;
    }

	@Override
	public int func_149645_b() {
		if (MCICraft.simpleRender) {
			return 0;
		}
		return MCICraft.IDModelBaseRender;
	}

	@Override
	public boolean doRender(RenderBase renderBase) {

		// Metadata is read from the renderer's world at the block's position and passed to the
		// dented render.
		renderBase.renderDentedBlock(this,renderBase.renderer.field_147845_a.func_72805_g(renderBase.x, renderBase.y, renderBase.z),renderBase.x,renderBase.y,renderBase.z);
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
	public boolean dentedSide(int side,int md, RenderBase renderer) {
		
        // Every side gets the same 0.75 dent, and true marks each side as dented.
        renderer.setDent(0.75, 0.75, 0.75, 0.75);
        return true;

	}



	@Override
	public boolean doInvRender(RenderBase renderBase) {
		renderBase.renderDentedBlockInv(this,0);
		return false;
	}



	@Override
	public IIcon func_149691_a(int side, int md) {
		// Bit 32 of the metadata picks the inner texture, e.g. md 33 gives storagecrate_inner; the
		// null check keeps simple mode on the plain texture.
		if ((md & 32) != 0 && blockTexture_sidein != null) {
			return blockTexture_sidein;
		}
		return blockTextures;
	}


}
