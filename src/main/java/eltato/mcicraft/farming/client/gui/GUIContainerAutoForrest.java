/*
 * Client screen for the auto forest block. It builds a ContainerAutoForrest over the tile and
 * draws the autoforrest texture at 176 by 222, adding no drawing of its own.
 */
package eltato.mcicraft.farming.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.farming.client.container.ContainerAutoForrest;

public class GUIContainerAutoForrest extends GUIContainerBase {
	public GUIContainerAutoForrest(InventoryPlayer invPlayer, TileEntity entity){
		super(new ContainerAutoForrest(invPlayer,entity),"textures/gui/autoforrest.png");
		this.field_146999_f = 176; /* new width */
		this.field_147000_g = 222; /* new height */              
	}
    @Override
	protected void func_146979_b(int par1, int par2)
	{
		// The base drawing runs first; the colour reset and the blend calls that follow wrap no
		// extra drawing, and GUIRenderEnd closes the pass.
		super.func_146979_b(par1,par2);
        ResetColour();
        BeginBlend();
        EndBlend();
        GUIRenderEnd();
	}
    /**
     * An empty string, so this screen shows no tooltip text.
     */
    public String GetToolTip(){
        return "";
    }
}
