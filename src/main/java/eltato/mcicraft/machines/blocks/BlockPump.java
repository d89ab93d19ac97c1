/*
 * Defines a pump block that creates a TilePump. It shows its own top and bottom icons over the
 * inherited icon, and a right-click opens GUI id 5 on the server.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockPump extends BlockContainer
{
    public BlockPump()
    {
        super(Material.field_151575_d);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata)
    {
        return new TilePump();
    }
    
    IIcon texTop;
    IIcon texBottom;
    
    @Override
    public void func_149651_a(IIconRegister par1IconRegister)
    {
        // The parent registration supplies the default icon that the other four faces get through
        // super.func_149691_a.
        super.func_149651_a(par1IconRegister);       
        texTop = par1IconRegister.func_94245_a("mcicraft:pump_top");
        texBottom = par1IconRegister.func_94245_a("mcicraft:pump_bottom");
    }
    
    @Override
    public IIcon func_149691_a(int side, int par2)
    {
        // Face 1 is the top and face 0 the bottom; the side faces ignore metadata.
        if (side == 1)
        {
          return texTop;
        }
        else if (side == 0)
        {
          return texBottom;
        }
        
      return super.func_149691_a(side,par2);
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float xyz, float blockX, float blockY)
  {
    // The GUI opens only on the server, while returning true consumes the click on both sides.
    if (!world.field_72995_K) {
      FMLNetworkHandler.openGui(entityplayer, MCICraft_Machines.instance, 5, world, x, y, z);
    }
    return true;
  }
}
