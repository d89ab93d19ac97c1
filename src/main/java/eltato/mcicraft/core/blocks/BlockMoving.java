/*
 * Stands in for a block that is in motion: a TileMoving created for each placement holds the
 * carried block, its metadata and per-axis progress offsets. Bounds, collision box, drops and
 * breaking are each handed to the carried block, with bounds and collision shifted by the progress
 * values so the shape follows the movement. The block cannot be placed by hand, drops no item of
 * its own and is skipped by the standard block renderer.
 */
package eltato.mcicraft.core.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMoving extends BlockContainer {

	/**
	 * Set at construction; selects render pass 0 when true and pass 1, the blended pass, when
	 * false.
	 */
	protected boolean isSolid=false;
	
	public BlockMoving(boolean solid) {
		super(Material.field_76233_E);
		// Hardness -1 keeps the block from being mined.
		this.func_149711_c(-1.0F);
		this.isSolid=solid;
		
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return isSolid ? 0 : 1;
	}
		
	@Override
	public TileEntity func_149915_a(World world, int var2) {

		return new TileMoving();
	}

	@Override
	public void func_149749_a(World w, int x, int y, int z, Block b,
			int md) {
		
		// The carried block and its metadata are read first because the tile entity is removed and
		// invalidated just below, after which they can no longer be looked up here.
		TileEntity te=w.func_147438_o(x, y, z);
		if (te instanceof TileMoving){
			Block block=((TileMoving)te).block;
			int bmd=((TileMoving)te).getMD();
			
			w.func_147475_p(x, y, z); //Get rid of tile entity
			((TileMoving)te).func_145843_s();
			// The carried block's own break logic runs with its own metadata, so whatever it does
			// on breaking still happens at this position.
			block.func_149749_a(w, x, y, z, block, bmd);
			
		} else {
		
			// Without a TileMoving there is nothing to hand off to, so the normal container break
			// runs.
			super.func_149749_a(w, x, y, z, b, md);
			
		}
	}


	@Override
	public Item func_149650_a(int p_149650_1_, Random p_149650_2_,
			int p_149650_3_) {
		// Null means no item drops through this path; drops come from getDrops instead.
		return null;
	}

	@Override
    public void func_149719_a(IBlockAccess w, int x, int y, int z)
    {
		TileEntity te = w.func_147438_o(x, y, z);		
		if (te == null || !(te instanceof TileMoving)) return;
		
		TileMoving tm=(TileMoving)te;
		Block block=tm.getBlock();
		if (block == null) return;
		
		// The carried block sets its own bounds first, then they are copied here shifted by the
		// progress, e.g. a full cube (0 to 1) with progress X 0.25 gets minX 0.25 and maxX 1.25.
		block.func_149719_a(w, x, y, z);
		
		           this.field_149759_B=block.func_149704_x()+tm.getProgressX();
                   this.field_149760_C=block.func_149665_z()+tm.getProgressY();
                   this.field_149754_D=block.func_149706_B()+tm.getProgressZ();
                    this.field_149755_E=block.func_149753_y()+tm.getProgressX();
                    this.field_149756_F=block.func_149669_A()+tm.getProgressY();
                    this.field_149757_G=block.func_149693_C()+tm.getProgressZ();

    }    
	
   @Override
   public AxisAlignedBB func_149668_a(World w, int x, int y, int z)
   {
	   TileEntity te = w.func_147438_o(x, y, z);
			if (te != null && te instanceof TileMoving ) {
				
			} else {
				return null; //No moving tile
			}
		
		
		TileMoving tm=(TileMoving)te;
		Block block=tm.getBlock();
		// No box when nothing is carried, when the tile refers to this block itself (which would
		// recurse without end), or when the carried block is air.
		if (block == null || block == this || block.func_149688_o() == Material.field_151579_a) {
			return null;
		}
		
	   AxisAlignedBB aaBB=block.func_149668_a(w, x, y, z);
if (aaBB != null) {

	// The carried block's box is moved in place by the same offsets as the bounds, so collision
	// matches the shifted shape.
	aaBB.field_72340_a+=tm.getProgressX();
	aaBB.field_72338_b+=tm.getProgressY();
	aaBB.field_72339_c+=tm.getProgressZ();
	
	aaBB.field_72336_d+=tm.getProgressX();
	aaBB.field_72337_e+=tm.getProgressY();
	aaBB.field_72334_f+=tm.getProgressZ();
}
	   return aaBB;
    }
	   
    public void  func_149726_b(World w, int x, int y, int z)
    {
       
    }
    
	public boolean func_149707_d(World p_149707_1_, int p_149707_2_,
			int p_149707_3_, int p_149707_4_, int p_149707_5_) {
		
	return false;
	
	}
    public boolean func_149742_c(World p_149742_1_, int p_149742_2_, int p_149742_3_, int p_149742_4_) { return false;}    
    
	@Override
    public int func_149645_b()
    {
        // Render type -1, so the standard block renderer draws nothing for it.
        return -1;
    }

	@Override
	public boolean func_149662_c() {
		return false;
	}
	@Override
	public boolean func_149721_r() {
		return false;
	}
	public    boolean func_149686_d()
    {
        return false;
    }
    
    public    boolean func_149637_q()
    {
        return false;
    }
	@Override
	public boolean func_149727_a(World world, int x,
			int y, int z, EntityPlayer p_149727_5_,
			int p_149727_6_, float p_149727_7_, float p_149727_8_,
			float p_149727_9_) {
		
		// Only the server acts; the client reports the click as unhandled.
		if (world.field_72995_K) {
			return false;
		}
		
		TileEntity te=world.func_147438_o(x, y, z);
		if (te == null) {
			// A moving block left without its tile entity is cleared to air when clicked, and the
			// click counts as handled.
			world.func_147468_f(x, y, z);
		return true;
		}
		return false;
	}

    
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World p_149694_1_, int p_149694_2_, int p_149694_3_, int p_149694_4_)
    {
        return Item.func_150899_d(0);
    }
    
    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,
    		int metadata, int fortune) {
    	TileEntity tile=world.func_147438_o(x, y, z);
    	if (tile instanceof TileMoving) { 
			TileMoving tm=(TileMoving)tile;  
    	// Drops are the carried block's drops for its stored metadata, with fortune fixed at 0.
    	return tm.getBlock().getDrops(world, x, y, z, tm.getMD(), 0);
    	}
			return new ArrayList<ItemStack>();

    }

}
