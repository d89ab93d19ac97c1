/*
 * Defines the electronic furnace block in an active and an inactive variant; the active one glows
 * and emits smoke and flame particles. Each block creates a TileElectronicFurnace and opens its
 * inventory through the base class unless the player holds a pipe or lever. Textures and render
 * type depend on MCICraft.simpleRender, which switches between a plain block and a dented model
 * with inner faces. Info queries pair the three strings from getMCIInfoStrings with ids 0 to 2 in
 * getMCIInfo, which sum input slots, output slots or stored energy from the tile.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockElectronicFurnace extends BlockBaseInventory implements IMCIBlockInfo, IRenderInterface, IRenderInventoryInterface  {
	
	IIcon blockTexture_side;
	IIcon blockTexture_sidein;
	IIcon blockTexture_top;
	
	boolean isActive = false;
	

	public BlockElectronicFurnace( boolean isActive) {
		super(Material.field_151576_e, 2, MCICraft_Machines.instance);
		this.isActive = isActive;
		if(isActive){
			// Only the active variant is given a light level, 0.875.
			this.func_149715_a(0.875F);
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileElectronicFurnace();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {    	
    	// Returning false leaves a held pipe or lever to its own use instead of opening the
    	// inventory.
    	if (MCICraft_Machines.playerHasPipeorLeverInHand(player)){
    		return false;
    	} else{
    		return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
    	}
    } 
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
    {
		// In simple render mode the side textures get a "_simple" suffix and no inner texture is
		// registered, so blockTexture_sidein stays null.
		String suffix = "";
		if (MCICraft.simpleRender){
			suffix = "_simple";
		} else{
			if (isActive){
				this.blockTexture_sidein = iconRegister.func_94245_a("mcicraft:electronicfurnacesideinner");
			} else{
				this.blockTexture_sidein = iconRegister.func_94245_a("mcicraft:electronicfurnacesideoffinner");
			}
		}
		
		if (isActive ){
			this.blockTexture_side = iconRegister.func_94245_a("mcicraft:electronicfurnaceside" + suffix);
		} else {
			this.blockTexture_side = iconRegister.func_94245_a("mcicraft:electronicfurnacesideoff" + suffix);
		}
		this.blockTexture_top = iconRegister.func_94245_a("mcicraft:blockside");
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata)
    {
		
		// Metadata bit 0x20 asks for the inner face, which exists only when the model textures
		// were registered.
		if ((metadata & 0x20) != 0 && blockTexture_sidein != null){
			return blockTexture_sidein;
		} 
		if (side != 0 && side != 1){
			return this.blockTexture_side;
		}
		// Top and bottom reuse a vanilla block's icon for that side at metadata 0;
		// blockTexture_top is registered but not returned here.
		return Blocks.field_150460_al.func_149691_a(side, 0);
    }
	
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
		if (isActive){
			// Particles start at the block centre, at a height between y + 0.3 and y + 0.675,
			// since 6/16 = 0.375.
			float f = x + 0.5F;
			float f1 = y + 0.3F + random.nextFloat() * 6.0F / 16.0F;
			float f2 = z + 0.5F;
			float f3 = 0.52F;
			if (!MCICraft.simpleRender){
				// The dented model's faces sit further in, so particles move from 0.52 to 0.47 out
				// from the centre.
				f3 -= 0.05F;
			}
			// f4 spreads each particle between -0.3 and 0.3 along its face; the eight calls place
			// one smoke and one flame on each of the four vertical faces.
			float f4 = random.nextFloat() * 0.6F - 0.3F;
			
			world.func_72869_a("smoke", (double)(f - f3), (double)f1, (double)(f2 + f4), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("flame", (double)(f - f3), (double)f1, (double)(f2 + f4), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("smoke", (double)(f + f3), (double)f1, (double)(f2 + f4), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("flame", (double)(f + f3), (double)f1, (double)(f2 + f4), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("smoke", (double)(f + f4), (double)f1, (double)(f2 - f3), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("flame", (double)(f + f4), (double)f1, (double)(f2 - f3), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("smoke", (double)(f + f4), (double)f1, (double)(f2 + f3), 0.0D, 0.0D, 0.0D);
	        world.func_72869_a("flame", (double)(f + f4), (double)f1, (double)(f2 + f3), 0.0D, 0.0D, 0.0D);
		}
	}
	
	/**
	 * Static, so one flag is shared by every furnace block.
	 */
	public static boolean keepInventory = false;
	@Override
	public boolean keepInventory() {
		return keepInventory;
	}

	@Override
	public ArrayList getMCIInfoStrings() {
		ArrayList list = new ArrayList();
		
		// The order of the list must match the ids handled in getMCIInfo: 0 input, 1 output, 2
		// energy.
		list.add("Input Count");
		list.add("Output Count");
		list.add("Stored Energy");
		
		return list;
	}
	
	public int getInvCount(int id, TileElectronicFurnace tile){
		ItemStack stack = tile.func_70301_a(id);
		if (stack != null)
			return stack.field_77994_a;
		return 0;
	}
	
	@Override
	public long getMCIInfo(short id, World world, int x, int y, int z) {
		// Unknown ids, and positions with no tile entity, report 0.
		if (id < 0 || id > 2){
			return 0;
		} else{
			TileElectronicFurnace tile = (TileElectronicFurnace)world.func_147438_o(x, y, z);
			if (tile != null){
				switch(id){
				case 0:
					// Input slots are the even indices: stacks of 3, 0 and 5 give 8.
					return getInvCount(0,tile) + getInvCount(2,tile) + getInvCount(4,tile);
				case 1:
					return getInvCount(1,tile) + getInvCount(3,tile) + getInvCount(5,tile);
				case 2:
					return tile.getStoredEnergy();
				}
			}
			
		}
		
		return 0;
	}

	@Override
	public int func_149645_b()
    {
       // Render type 0 is the plain cube; otherwise the shared model renderer id routes drawing to
       // doRender.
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
	public boolean doInvRender(RenderBase renderBase) {
		renderBase.renderDentedBlockInv(this, 0);
		return false;
	}
}
