/*
 * Defines a reactor block built on BlockBaseInventory, with a TileReactor per position. When
 * MCICraft.simpleRender is set, it registers flat textures and uses render type 0. Otherwise it
 * draws a dented block in the world and in inventories, with an extra inner-side icon. A neighbour
 * change makes the tile re-check redstone, and seven tile values are exposed by numeric id through
 * the info interface.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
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

public class BlockReactor extends BlockBaseInventory implements IMCIBlockInfo, IRenderInterface, IRenderInventoryInterface
{
    public BlockReactor() {
        super(Material.field_151573_f,1,MCICraft_Machines.instance);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileReactor();
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int par6, float par7, float par8, float par9) {
        // With a pipe or lever in hand the click goes unhandled; otherwise the base inventory
        // block handles it.
        if(MCICraft_Machines.playerHasPipeorLeverInHand(entityplayer)) {
            return false;
        }
        return super.func_149727_a(world, x, y, z, entityplayer, par6, par7, par8, par9);
    }

    IIcon blockTexture;
    IIcon blockTexture_side;
    IIcon blockTexture_sidein;

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister par1IconRegister)
    {
        // In simple mode the inner icon is never registered, so blockTexture_sidein stays null and
        // func_149691_a never returns it.
        String s = "" ;
        if(MCICraft.simpleRender) {
            s = "_simple";
        }else{
            blockTexture_sidein = par1IconRegister.func_94245_a("mcicraft:reactorsideinner");
        }
        blockTexture = par1IconRegister.func_94245_a("mcicraft:reactortop");
        blockTexture_side = par1IconRegister.func_94245_a("mcicraft:reactorside"+s);

    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int par1, int par2)
    {
        // Bit 5 of par2 (value 32) asks for the inner icon, e.g. par2 = 32 on any face. If that
        // icon is null the normal top or side icon is used instead.
        if ((par2 & (1<<5)) != 0 && blockTexture_sidein != null)
        {
            return blockTexture_sidein;
        }else{
            if (par1 == 0 || par1 == 1)
            {
                return blockTexture;
            }
            else
            {
                return blockTexture_side;
            }
        }
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block par5) {
        // The cast expects a TileReactor here; only null is checked.
        TileReactor tile = (TileReactor)world.func_147438_o(x, y, z);
        if (tile != null) {
            tile.checkRedstonePower();
        }
    }

    @Override
    public ArrayList getMCIInfoStrings() {
        // Each string's position is the id that getMCIInfo answers for it, giving ids 0 to 6.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Water Level");
        list.add("Heavy Water Level");
        list.add("Fuel Level");
        list.add("Stored Energy");
        list.add("Heat Level");
        list.add("Heat Critical");
        list.add("Reactor Critical");
        return list;
    }

    @Override
    public long getMCIInfo(short id, World world, int x, int y, int z) {
        // Out-of-range ids return 0 before the tile is read.
        if(id < 0 || id > 6) {
            return 0L;
        }
        TileReactor tile = (TileReactor)world.func_147438_o(x, y, z);
        if (tile != null) {
            switch(id) {
                case 0:
                    return tile.WaterStack.amount;
                case 1:
                    return tile.HeavyWaterStack.amount;
                case 2:
                    return tile.storedfuel;
                case 3:
                    return tile.getStoredEnergy();
                case 4:
                    // The heat value is cast to long to fit the return type.
                    return (long)tile.heat;
                case 5:
                    // Id 5 returns the shared critical-heat setting, not a value from this tile.
                    return MCICraft_Machines.PHWHeat_Critical;
                case 6:
                    // The boolean is reported as 1 or 0.
                    return tile.isCritical? 1L: 0L;
            }
        }
        return 0L;
    }

    @Override
    public int func_149645_b()
    {
        // Render type 0 is the standard cube, so simple mode skips doRender's dented shape.
        if(MCICraft.simpleRender) {
            return 0;
        }
        return MCICraft.IDModelBaseRender;
    }

    @Override
    public boolean doRender(RenderBase renderer) {
        renderer.renderDentedBlock(this,0,renderer.x,renderer.y,renderer.z);
        return false;
    }

    @Override
    public int subRenderID() {
        return 0;
    }

    @Override
    public boolean mci_shouldSideBeRendered(int subBlockID) {
        return false;
    }

    @Override
    public boolean doInvRender(RenderBase renderer) {
        // Inventory items are drawn with the same dented shape as placed blocks.
        renderer.renderDentedBlockInv(this,0);
        return false;
    }

}
