/*
 * Draws the pump screen with a water bar and an energy bar, each filled as its stored amount over
 * 2000. Hovering either bar shows the raw water amount or the formatted energy as a tooltip.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidRegistry;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerPump;

public class GUIContainerPump extends GUIContainerBase {
	public float ReactorGlow = 0;
	public long time =0;

	public GUIContainerPump(InventoryPlayer invPlayer, TileEntity entity) {
		super(new ContainerPump(invPlayer, entity), "textures/gui/pump.png");
		this.field_146999_f = 63;
		this.field_147000_g = 87;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);

		ContainerPump Cont = (ContainerPump) Container;
		this.ResetColour();
		this.BeginBlend();
		// Water fills from the fluid's still icon; 1000 stored water shows as half full.
		this.DrawLiquidBars(27, 19, 58, Cont.storedWater / 2000.0F,
				FluidRegistry.WATER.getStillIcon());

		// Energy Storage
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		this.DrawLiquidBars(47, 19, 8, 58, (Cont.storedenergy / 2000.0F), 194,
				1);

		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip() {

		ContainerPump Cont = (ContainerPump) Container;
		// These hover rectangles match the bars drawn above, so moving a bar means updating both
		// places.
		if (MouseInArea(27, 19, 16, 58)) {
			return "" + "W:" + Cont.storedWater;
		}
		if (MouseInArea(47, 19, 8, 58)) {
			return MCICraft_Machines.MJToPowerFormat((Cont.storedenergy / 10.0F));
		}
		return "";
	}
}
