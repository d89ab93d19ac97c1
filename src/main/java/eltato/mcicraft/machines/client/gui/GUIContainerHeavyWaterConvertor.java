/*
 * Draws the heavy-water converter panel from its container: two fluid bars, for heavy water and
 * water, and an energy bar. Each fluid bar is filled against 16000 and the energy bar against
 * MaxHWCStoredEnergy. Each bar has a text tooltip.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidRegistry;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerHeavyWaterConvertor;

public class GUIContainerHeavyWaterConvertor extends GUIContainerBase
{

	public float ReactorGlow = 0;
	public long time = 0;

	public GUIContainerHeavyWaterConvertor(InventoryPlayer invPlayer, TileEntity entity)
	{
		super(new ContainerHeavyWaterConvertor(invPlayer, entity), "textures/gui/heavywaterconverter.png");

		this.field_146999_f = 63;
		this.field_147000_g = 87;
	}

	@Override
	protected void func_146979_b(int mousex, int mousey)
	{

		super.func_146979_b(mousex, mousey);
		ContainerHeavyWaterConvertor Cont = (ContainerHeavyWaterConvertor) this.Container;

		this.ResetColour();
		this.BeginBlend();
		// The fluid bars use the fluids' still icons, so the GUI texture is bound only afterwards,
		// for the energy bar. 8000 stored fills half of a fluid bar.
		this.DrawLiquidBars(9, 19,
				58, Cont.storedHeavyWater / 16000f, MCICraft_Machines.fluidHeavyWater.getStillIcon());

		this.DrawLiquidBars(27, 19,
				58, Cont.storedWater / 16000f, FluidRegistry.WATER.getStillIcon());
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		this.DrawLiquidBars(47, 19,
				8, 58, Cont.storedenergy / 10f / MCICraft_Machines.MaxHWCStoredEnergy, 194, 1);

		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip()
	{
		ContainerHeavyWaterConvertor Cont = (ContainerHeavyWaterConvertor) this.Container;
		// The fluid hit areas are 16 pixels wide and the energy area is 8. They are checked in
		// order, and the first match picks the text. Energy is shown divided by 10, the same scale
		// the bar uses.
		if (this.MouseInArea(9, 19, 16, 58))
		{
			return "HW:" + Cont.storedHeavyWater;
		}
		else if (this.MouseInArea(27, 19, 16, 58))
		{
			return "W:" + Cont.storedWater;
		}
		else if (this.MouseInArea(47, 19, 8, 58))
		{
			return MCICraft_Machines.MJToPowerFormat(Cont.storedenergy / 10f);
		}

		return "";
	}
}
