/*
 * Draws the power storage screen. It shows a mode line chosen by the container's redstone flag, an
 * energy bar scaled against the capacity for the block's level, and six side buttons laid out as a
 * cross. The constructor places the side elements once. Each frame, func_146979_b draws the text
 * and the bar, then binds the block texture so drawElements can paint the side icons. GetToolTip
 * lets a non-empty base tooltip win; otherwise it reports stored energy over capacity while the
 * mouse is over the bar.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerPowerStorage;

public class GUIContainerPowerStorage extends GUIContainerBase {
	public static final int sidesX = 13;
	public static final int sidesY = 44;

	public GUIContainerPowerStorage(InventoryPlayer invPlayer,
			TileEntity entity) {
		super(new ContainerPowerStorage(invPlayer, entity),
				"textures/gui/powerstorage.png");
		field_146999_f = 176;
		field_147000_g = 109;
		// Sides 0 to 3 sit in a row 17 pixels apart, at x 13, 30, 47 and 64 with y 44. Sides 4 and
		// 5 go above and below the third one, at (47, 27) and (47, 61).
		for (int i = 0; i < 4; i++) {
			elementList.add(new GUIElementSide(this, sidesX + i * 17, sidesY,
					16, 16, i, this.Tile));
		}
		elementList.add(new GUIElementSide(this, sidesX + 17 * 2,
				sidesY - 17, 16, 16, 4, this.Tile));
		elementList.add(new GUIElementSide(this, sidesX + 17 * 2,
				sidesY + 17, 16, 16, 5, this.Tile));
	}

	protected void drawSides(int x, int y, ContainerPowerStorage Cont) {
		this.field_146297_k.field_71446_o.func_110577_a(this.blockstexture);
		for (int i = 0; i < 4; i++) {
			this.func_94065_a(x + i * 17, y,
					this.Tile.func_145838_q()
							.func_149691_a(7, Cont.inout[i]), 16, 16);
		}
		this.func_94065_a(
				x + 17 * 2,
				y - 17,
				this.Tile.func_145838_q().func_149691_a(7,
						Cont.inout[4]), 16, 16);
		this.func_94065_a(
				x + 17 * 2,
				y + 17,
				this.Tile.func_145838_q().func_149691_a(7,
						Cont.inout[5]), 16, 16);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);

		ContainerPowerStorage Cont = (ContainerPowerStorage) Container;

		// Mode.
		String mode;
		if (Cont.isRedstonePowered) {
			mode = "Mode: Storing Power";
		} else {
			mode = "Mode: Releasing Power";
		}
		this.field_146289_q.func_78276_b(mode, 6, 6, 4210752);


		this.ResetColour();
		this.BeginBlend();
		// Power Storage
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		// The fill fraction is stored energy divided by 10, then by the capacity for this level.
		// lvl is 1-based, so lvl 1 reads index 0. For example, 5000 stored against a capacity of
		// 1000 gives 500 / 1000 = 0.5.
		this.DrawLiquidBars(153, 23, 8, 58, (Cont.storedenergy / 10.0F)
				/ MCICraft.MaxPowerStorageStoredEnergy[Cont.lvl - 1], 194, 1);

		this.field_146297_k.field_71446_o.func_110577_a(this.blockstexture);

		this.drawElements();
		this.EndBlend();

		this.GUIRenderEnd();
	}

	

	@Override
	public String GetToolTip() {
		String tip = super.GetToolTip();
		if (tip == "") {

			ContainerPowerStorage Cont = (ContainerPowerStorage) Container;

			if (MouseInArea(153, 23, 8, 58)) {
				return MCICraft_Machines.MJToPowerFormat((Cont.storedenergy / 10.0F))
						+ "/"
						+ MCICraft_Machines
								.MJToPowerFormat2((MCICraft.MaxPowerStorageStoredEnergy[Cont.lvl - 1]));
			}
			return "";
		} else {
			return tip;
		}
	}
}
