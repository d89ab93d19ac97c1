/*
 * Draws the recycler screen's single energy bar, filled as stored energy divided by 10 over
 * MaxEFStoredEnergy. Hovering that bar shows the formatted energy as a tooltip.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerRecycler;

public class GUIContainerRecycler extends GUIContainerBase {
	public float ReactorGlow = 0;
	public long time =0;

	public GUIContainerRecycler(InventoryPlayer invPlayer, TileEntity entity) {
		super(new ContainerRecycler(invPlayer, entity),
				"textures/gui/recycler.png");
		this.field_146999_f = 189;
		this.field_147000_g = 222;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);

		ContainerRecycler Cont = (ContainerRecycler) Container;
		this.ResetColour();
		this.BeginBlend();

		// Energy Storage
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		// The bar is 106 pixels tall here, and the hover rectangle in GetToolTip uses the same
		// bounds.
		this.DrawLiquidBars(173, 18, 8, 106, (Cont.storedenergy / 10.0F)
				/ MCICraft.MaxEFStoredEnergy, 191, 2);

		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip() {

		ContainerRecycler Cont = (ContainerRecycler) Container;
		if (MouseInArea(173, 18, 8, 106)) {
			return MCICraft_Machines.MJToPowerFormat((Cont.storedenergy / 10.0F));
		}
		// Outside the energy bar the base class tooltip is used, unlike the pump and reactor
		// screens, which return an empty string.
		return super.GetToolTip();
	}
}
