/*
 * Draws the electronic furnace panel from values its container holds: an energy bar scaled against
 * MCICraft.MaxEFStoredEnergy and three smelting-progress overlays. A tooltip shows the energy when
 * the mouse is over the bar.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerElectronicFurnace;

public class GUIContainerElectronicFurnace extends GUIContainerBase
{

	public GUIContainerElectronicFurnace(InventoryPlayer invPlayer, TileEntity entity)
	{
		super(new ContainerElectronicFurnace(invPlayer, entity), "textures/gui/electronicfurnace.png");

		this.field_146999_f = 176;
		this.field_147000_g = 165;
	}

	@Override
	protected void func_146979_b(int mousex, int mousey)
	{
		super.func_146979_b(mousex, mousey);
		ContainerElectronicFurnace Cont = (ContainerElectronicFurnace) this.Container;

		this.ResetColour();
		this.BeginBlend();
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);

		// storedEnergy is divided by 100 and then by the maximum. With a maximum of 50, a
		// storedEnergy of 2500 gives 25 / 50, a half-full bar.
		this.DrawLiquidBars(160, 19, 8, 58, Cont.storedEnergy / 100f / MCICraft.MaxEFStoredEnergy, 194, 1);
		// Each progress overlay is 20 * progress pixels tall, so 0.5 draws 10 pixels and zero
		// draws nothing. Entry 2 is drawn leftmost, at x 38.
		if (Cont.smeltingProgress[0] > 0)
		{
			func_73729_b(81, 38, 177, 18, 16, (int) (20 * Cont.smeltingProgress[0]));
		}
		if (Cont.smeltingProgress[1] > 0)
		{
			func_73729_b(124, 38, 177, 18, 16, (int) (20 * Cont.smeltingProgress[1]));
		}
		if (Cont.smeltingProgress[2] > 0)
		{
			func_73729_b(38, 38, 177, 18, 16, (int) (20 * Cont.smeltingProgress[2]));
		}
		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip()
	{
		ContainerElectronicFurnace Cont = (ContainerElectronicFurnace) this.Container;

		// This is the same rectangle as the energy bar, and the text uses the same divided-by-100
		// value the bar uses.
		if (this.MouseInArea(160, 19, 8, 58))
		{
			return MCICraft_Machines.MJToPowerFormat(Cont.storedEnergy / 100f);
		}

		return "";
	}

}
