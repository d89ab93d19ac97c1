/*
 * Defines a solar panel block that stores a sun-strength light value, from 0 to 15, in its
 * metadata. updateLightLevel computes that value from sky light and sun angle, then copies the
 * metadata into the tile's `energy` field.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class BlockSolarPanel extends BlockContainer
{
	public BlockSolarPanel()
	{
		super(Material.field_151576_e);
	}

    @Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileSolarPanel();
	}

    public void updateLightLevel(World world,int x,int y, int z) {
        // In dimensions without sky the metadata is left as it is, but it is still copied to the
        // tile below.
        if (!world.field_73011_w.field_76576_e)
        {
            int meta = world.func_72805_g(x, y, z);
            // Starts from the sky light above the panel minus the world's current skylight
            // reduction.
            int light = world.func_72972_b(EnumSkyBlock.Sky, x, y+1, z) - world.field_73008_k;
            // The angle is pulled 20% toward noon (0 or 2π) before its cosine scales the light.
            // For angle 1.0 this gives 0.8 and cos ≈ 0.70, so light 15 becomes round(10.45) = 10.
            float angle = world.func_72929_e(1.0F);

            if (angle < (float)Math.PI)
            {
              angle += (0.0F - angle) * 0.2F;
            }
            else
            {
              angle += (6.2831855F - angle) * 0.2F;
            }

            light = Math.round(light * MathHelper.func_76134_b(angle));


            // Negative values, which the cosine gives at night, are clamped to 0, and values are
            // capped at 15.
            if (light < 0)
            {
              light = 0;
            }

            if (light > 15)
            {
              light = 15;
            }

            // Metadata is written only when it changes; flag 3 notifies neighbours and sends the
            // change to clients.
            if (meta != light)
            {
                world.func_72921_c(x, y, z, light, 3);
            }
        } 
        // The cast expects a TileSolarPanel here. The metadata is read back, so the tile gets the
        // stored value even when no new value was computed.
        TileSolarPanel tile = (TileSolarPanel) world.func_147438_o(x, y, z);
        tile.energy = world.func_72805_g(x, y, z);
    }

    IIcon blockTexture;
    IIcon blockTexture_Top;
	IIcon blockTexture_bottom;

    @SideOnly(Side.CLIENT)
    @Override
	public void func_149651_a(IIconRegister par1IconRegister)
	{
		blockTexture = par1IconRegister
				.func_94245_a("mcicraft:solarpanelside");
		blockTexture_Top = par1IconRegister
				.func_94245_a("mcicraft:solarpanel");
		blockTexture_bottom = par1IconRegister
				.func_94245_a("mcicraft:solarpanelbottom");

	}

    @SideOnly(Side.CLIENT)
    @Override
	public IIcon func_149691_a(int par1, int par2)
	{
		// Face 1 is the top, face 0 the bottom, and the rest use the side icon.
		return par1 == 1 ? this.blockTexture_Top : par1 == 0 ? this.blockTexture_bottom
				: this.blockTexture;
	}

}
