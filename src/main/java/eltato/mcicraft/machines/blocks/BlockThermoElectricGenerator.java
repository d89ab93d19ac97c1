/*
 * Defines a thermoelectric generator block that creates a TileThermoElectricGenerator. In normal
 * mode it is drawn as a dented block with an inner-side icon, and every face reports itself as
 * dented. With MCICraft.simpleRender set, it registers flat side textures and falls back to render
 * type 0.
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

public class BlockThermoElectricGenerator extends BlockContainer implements IRenderInterface, IRenderInventoryInterface, IRenderDent
{
    public BlockThermoElectricGenerator()
    {
        super(Material.field_151573_f);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileThermoElectricGenerator();
    }

    /**
     * Index 0 holds the top and bottom icon, and index 1 the side icon.
     */
    public IIcon[] textures = new IIcon[2];
    IIcon blockTexture_sidein;

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister par1IconRegister)
    {
        // The inner icon is registered only outside simple mode, so in simple mode it stays null.
        String s = "" ;
        if(MCICraft.simpleRender) {
            s = "_simple";
        }else{
            blockTexture_sidein = par1IconRegister.func_94245_a("mcicraft:thermalsideinner");
        }
        textures[0] = par1IconRegister.func_94245_a("mcicraft:thermaltop");
        textures[1] = par1IconRegister.func_94245_a("mcicraft:thermalside"+s);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int par1, int par2)
    {
        // Bit 5 of par2 (value 32) asks for the inner icon when it exists, e.g. par2 = 32 gives
        // the inner icon on any face.
        if ((par2 & (1<<5)) != 0 && blockTexture_sidein != null)
        {
            return blockTexture_sidein;
        }
        // Faces 0 (bottom) and 1 (top) share textures[0].
        if (par1 < 2)
        {
            return textures[0];
        }
        return textures[1];
    }

    @Override
    public int func_149645_b()
    {
        // Simple mode uses the standard cube render type 0, which bypasses doRender.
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
        renderer.renderDentedBlockInv(this,0);
        return false;
    }

    @Override
    public boolean dentedSide(int side, int meta,RenderBase renderer) {
        return true;
    }
}
