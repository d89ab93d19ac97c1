/*
 * Defines the electronic workbench block, which creates a TileElectronicWorkbench and opens its
 * inventory through the base class unless the player holds a pipe or lever. Item-stack packets for
 * a position are passed to that tile's setStack along with the extra byte. The block uses one
 * texture on its four sides and one on its top and bottom.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_ItemStack;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockElectronicWorkbench extends BlockBaseInventory implements IMCIPacketHandler_ItemStack{
	
	IIcon[] textures = new IIcon[2];

	public BlockElectronicWorkbench() {
		super(Material.field_151576_e, 7, MCICraft_Machines.instance);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileElectronicWorkbench();
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // Returning false leaves a held pipe or lever to its own use instead of opening the
        // workbench.
        if (MCICraft_Machines.playerHasPipeorLeverInHand(player)){
    		return false;
    	} else{
    	
    		return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
    	}
    } 
	
	@Override
	public void HandlePacket(EntityPlayer player, int x, int y, int z,
			ItemStack stack, byte extra) {
		// The tile is looked up in the sending player's world, and packets for positions without a
		// workbench tile are ignored.
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TileElectronicWorkbench){
			
			((TileElectronicWorkbench)tile).setStack(stack, extra);
		}
		
	}
	
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		this.textures[0] = iconRegister.func_94245_a("mcicraft:workbench_side");
		this.textures[1] = iconRegister.func_94245_a("mcicraft:workbench_top");
		
	}
	
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		// Sides 0 and 1 are the bottom and top, so both get the top texture.
		if (side != 0 && side != 1){
			return this.textures[0];
		}
		return this.textures[1];
	}
	
}
