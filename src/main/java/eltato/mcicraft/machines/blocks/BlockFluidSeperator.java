/*
 * Defines the fluid separator block and creates a TileFluidSeperator for it. In simple render mode
 * each axis pair gets its own full texture for lava, oil or water. Otherwise all faces share one
 * outer texture, and three inner textures are chosen by metadata bit 0x20 per axis pair. Model
 * rendering draws a dented block whose every side uses the default dent depth on all four edges.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderDent;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;

public class BlockFluidSeperator extends BlockContainer implements IRenderInterface, IRenderInventoryInterface, IRenderDent {
	
	IIcon blockTexture;
	IIcon blockTexture_oil;
	IIcon blockTexture_water;
	
	//Lava, Oil, Water
	IIcon[] blockTexture_sidein = new IIcon[3];

	public BlockFluidSeperator() {
		super(Material.field_151576_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileFluidSeperator();
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
    {
		// Simple mode fills the three outer fields with distinct textures and leaves
		// blockTexture_sidein unset.
		if (MCICraft.simpleRender){
			this.blockTexture = iconRegister.func_94245_a("mcicraft:fluidseperator_lava");
			this.blockTexture_oil = iconRegister.func_94245_a("mcicraft:fluidseperator_oil");
			this.blockTexture_water = iconRegister.func_94245_a("mcicraft:fluidseperator_water");
		} else{
			blockTexture_sidein[0] = iconRegister.func_94245_a("mcicraft:fluidseperator_lavainner");
			blockTexture_sidein[1] = iconRegister.func_94245_a("mcicraft:fluidseperator_oilinner");
			blockTexture_sidein[2] = iconRegister.func_94245_a("mcicraft:fluidseperator_waterinner");
			this.blockTexture = iconRegister.func_94245_a("mcicraft:fluidseperator");
			// In model mode the oil and water fields point to the single outer texture, so the
			// axis lookup below returns the same icon on every side.
			this.blockTexture_oil = this.blockTexture;
			this.blockTexture_water = this.blockTexture;
		}
		
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata)
    {
		// With bit 0x20 set, the face axis picks the inner texture: 0/1 lava, 2/3 oil, 4/5 water.
		if ((metadata & 0x20) != 0){
			if (side == 0 || side == 1){
				return this.blockTexture_sidein[0];
			} else if(side == 2 || side == 3){
				return this.blockTexture_sidein[1];
			} else if(side == 4 || side == 5){
				return this.blockTexture_sidein[2];
			}
		}
		if(side == 0 || side == 1)
			return this.blockTexture;
		if(side == 2 || side == 3)
			return this.blockTexture_oil;
		if(side == 4 || side == 5)
			return this.blockTexture_water;
		// Fallback for side values outside 0 to 5.
		return this.blockTexture;
    }

	@Override
	public int func_149645_b()
    {
       // Render type 0 draws a plain cube; otherwise the shared model renderer id calls doRender
       // and dentedSide.
       if (MCICraft.simpleRender){
    	   return 0;
       } else{
    	   return MCICraft.IDModelBaseRender;
       }
    }

	@Override
	public boolean doRender(RenderBase renderBase) {
		renderBase.renderDentedBlock(this, 0, renderBase.x, renderBase.y, renderBase.z);
		return false;
	}

	@Override
	public int subRenderID() {
		return 0;
	}

	@Override
	public boolean mci_shouldSideBeRendered(int meta) {
		return false;
	}
	
	@Override
	public boolean dentedSide(int side, int meta, RenderBase renderer) {
		// Each side gets the default dent on all four edges, and returning true marks every side
		// as dented.
		renderer.setDent(RenderBase.DEFAULT_DENT, RenderBase.DEFAULT_DENT, RenderBase.DEFAULT_DENT, RenderBase.DEFAULT_DENT);
		return true;
	}

	@Override
	public boolean doInvRender(RenderBase renderBase) {
		renderBase.renderDentedBlockInv(this, 0);
		return false;
	}
	
}
