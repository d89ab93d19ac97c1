/*
 * Draws the reactor screen: heavy water and water bars scaled against 32000, a fuel bar scaled by
 * the fuel per uranium, an energy bar scaled by the reactor's capacity, a redstone indicator, and
 * a pulsing glow while the reactor makes power. ReactorGlow counts world ticks and time holds the
 * last world time seen, so the pulse follows the game clock rather than the frame rate. GetToolTip
 * checks the same rectangles the bars and indicator use.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidRegistry;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerReactor;

public class GUIContainerReactor extends GUIContainerBase {
	public float ReactorGlow = 0;
	public long time =0;

	public GUIContainerReactor(InventoryPlayer invPlayer, TileEntity entity) {
		super(new ContainerReactor(invPlayer, entity),
				"textures/gui/reactor.png");
		this.field_146999_f = 176;
		this.field_147000_g = 165;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);

		ContainerReactor Cont = (ContainerReactor) Container;
		this.ResetColour();
		this.BeginBlend();
		this.DrawLiquidBars(104, 19, 58, Cont.storedHeavyWater / 32000.0F,
				MCICraft_Machines.fluidHeavyWater.getStillIcon());
		this.DrawLiquidBars(122, 19, 58, Cont.storedWater / 32000.0F,
				FluidRegistry.WATER.getStillIcon());

		// Fuel and Energy Storage
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		// The float cast keeps the fuel ratio from being integer division.
		this.DrawLiquidBars(140, 19, 16, 58, (float) Cont.storedFuel
				/ MCICraft.FuelPerUranium, 177, 1);
		this.DrawLiquidBars(160, 19, 8, 58, (Cont.storedenergy / 10.0F)
				/ MCICraft.MaxReactorStoredEnergy, 194, 1);

		// Redstone Signal
		if (Cont.isPowered) {
			this.func_73729_b(85, 21, 211, 1, 6, 6);
		}

		if (Cont.isMakingPower) {
			// Alpha rises with ReactorGlow up to 40 and then falls back. At 60 it becomes 40 - 60
			// + 40 = 20, then 20 / 40 = 0.5, drawn at 0.8 * 0.5 = 0.4 opacity.
			float Alpha = (int) ReactorGlow;
			if (ReactorGlow > 40) {
				Alpha = 40 - Alpha + 40;
			}
			Alpha /= 40;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F * Alpha);
			this.func_73729_b(8, 12, 177, 18, 65, 61);

			
			// Advances the glow only once per change in world time, however many frames are drawn
			// in that tick.
			if (this.field_146297_k.field_71441_e.func_82737_E() != time){
				time = this.field_146297_k.field_71441_e.func_82737_E();
				ReactorGlow += 1;
			}

			if (ReactorGlow > 80) {
				ReactorGlow = 0; // Glow fades in and out over 80 ticks
			}

		} else {
			// Restarting from 0 makes the glow fade in again when power resumes.
			ReactorGlow = 0;
		}
		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip() {

		ContainerReactor Cont = (ContainerReactor) Container;
		if (MouseInArea(85, 21, 6, 6)) {
			if (Cont.isPowered) {
				return "" + "Has Redstone Signal";
			} else {
				return "" + "Needs Redstone Signal";
			}
		}
		if (MouseInArea(104, 19, 16, 58)) {
			return "" + "HW:" + Cont.storedHeavyWater;
		}
		if (MouseInArea(122, 19, 16, 58)) {
			return "" + "W:" + Cont.storedWater;
		}
		if (MouseInArea(140, 19, 16, 58)) {
			return "" + "U:" + Cont.storedFuel;
		}
		if (MouseInArea(160, 19, 8, 58)) {
			return MCICraft_Machines.MJToPowerFormat((Cont.storedenergy / 10.0F));
		}
		return "";
	}
}
