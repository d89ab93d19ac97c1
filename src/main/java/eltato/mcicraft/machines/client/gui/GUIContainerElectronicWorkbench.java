/*
 * Shows an electronic workbench with three 3x3 recipe grids, one output per grid and an energy
 * bar, all read from the container. Grid g uses stacks g*9 to g*9+8 and is drawn at x 8 + 90g, y
 * 30. Releasing the stack from func_70445_o over a cell stores a one-item copy there. A right
 * click lowers and then clears a cell. Each change is written into the container's stacks array
 * and sent to the tile with PacketMCI, tagged with the cell index.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerElectronicWorkbench;

public class GUIContainerElectronicWorkbench extends GUIContainerBase
{

	public GUIContainerElectronicWorkbench(InventoryPlayer invPlayer, TileEntity entity)
	{
		super(new ContainerElectronicWorkbench(invPlayer, entity), "textures/gui/electronicworkbench.png");

		this.field_146999_f = 248;
		this.field_147000_g = 238;
	}

	protected void drawRecipes(int index, int x, int y)
	{
		ContainerElectronicWorkbench Cont = (ContainerElectronicWorkbench) this.Container;

		// Cell i sits at column i % 3 and row i / 3, 18 pixels apart, so cell 4 lands at (x+18,
		// y+18). Null cells and cells without an item are skipped.
		for (int i = 0; i < 9; i++)
		{
			if (Cont.stacks[i + index] != null && Cont.stacks[i + index].func_77973_b() != null)
				this.getitemRenderer().func_82406_b(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), Cont.stacks[i + index], x + 18 * (i % 3), y + 18 * (i / 3));
		}
	}

	protected void drawOutput(int index, int x, int y)
	{
		ContainerElectronicWorkbench Cont = (ContainerElectronicWorkbench) this.Container;
		// Outputs come from the separate output array, one entry per grid, and each is drawn
		// twice: once with func_82406_b and once with func_94148_a.
		if (Cont.output[index] != null && Cont.output[index].func_77973_b() != null)
		{
			this.getitemRenderer().func_82406_b(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), Cont.output[index], x, y);
			this.getitemRenderer().func_94148_a(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), Cont.output[index], x, y, null);
		}
	}

	@Override
	protected void func_146979_b(int mousex, int mousey)
	{
		super.func_146979_b(mousex, mousey);
		ContainerElectronicWorkbench Cont = (ContainerElectronicWorkbench) this.Container;
		this.ResetColour();
		this.BeginBlend();
		// Lighting and depth test are on only while icons are drawn from
		// TextureMap.field_110575_b. Both are switched off and the GUI texture is rebound before
		// the energy bar is drawn.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		// draw recipes
		this.drawRecipes(0, 8, 30);
		this.drawRecipes(9, 98, 30);
		this.drawRecipes(18, 188, 30);

		// draw output
		this.drawOutput(0, 44, 8);
		this.drawOutput(1, 134, 8);
		this.drawOutput(2, 224, 8);

		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);

		// The bar fills by storedEnergy / 1000, so 250 fills a quarter. GetToolTip tests the same
		// rectangle and prints the same 1000 as the limit.
		this.ResetColour();
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		// draw energy bar
		this.DrawLiquidBars(221, 164, 8, 58,
				(Cont.storedEnergy) / 1000f,
				(byte) 0, (byte) (256 - 4), (byte) (256 - 1));

		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip()
	{
		ContainerElectronicWorkbench Cont = (ContainerElectronicWorkbench) this.Container;
		if (this.MouseInArea(221, 164, 8, 58))
		{
			return MCICraft_Machines.RFToPowerFormat(Cont.storedEnergy) + "/" + 1000;
		}
		return "";
	}

	protected boolean handleMouseUp(int index, int x, int y, int posx, int posy, ItemStack stack)
	{
		// The hit box is 54 pixels square; its far edge is outside, so every click in it lands
		// on one of the 9 cells.
		if (posx >= x && posx < x + 54 && posy >= y && posy < y + 54)
		{
			// Worked example: posx - x = 40 and posy - y = 20 give column 2, row 1, cell 5. With
			// index 9 that becomes stacks[14].
			int i = ((posx - x) / 18) + (((posy - y) / 18) * 3);

			if (i >= 0 && i < 9)
			{
				i += index;
				ContainerElectronicWorkbench Cont = (ContainerElectronicWorkbench) this.Container;
				// A packet goes out only when the cell changes. If func_77973_b and func_77960_j
				// both match, nothing is stored or sent, yet the click still counts as handled. A
				// new copy has its count cut to 1.
				if (Cont.stacks[i] == null || Cont.stacks[i].func_77973_b() != stack.func_77973_b() || Cont.stacks[i].func_77960_j() != stack.func_77960_j())
				{
					Cont.stacks[i] = stack.func_77946_l();
					Cont.stacks[i].field_77994_a = 1;
					PacketMCI.send(Cont.Tile.field_145851_c, Cont.Tile.field_145848_d, Cont.Tile.field_145849_e, Cont.stacks[i], (byte) i);
				}

				return true;
			}
		}

		return false;
	}

	@Override
	protected void func_146286_b(int mousex, int mousey, int mode)
	{
		if (mode > -1)
		{
			int posx = mousex - field_147003_i;
			int posy = mousey - field_147009_r;

			ItemStack itemstack = field_146297_k.field_71439_g.field_71071_by.func_70445_o();
			// Grids are tried left to right, and the first one that takes the point stops the
			// rest. Whether or not a grid took the stack, the base handler runs exactly once.
			if (itemstack != null && (this.handleMouseUp(0, 8, 30, posx, posy, itemstack) || this.handleMouseUp(9, 98, 30, posx, posy, itemstack) || this.handleMouseUp(18, 188, 30, posx, posy, itemstack)))
			{
				super.func_146286_b(mousex, mousey, mode);
				return;
			}
		}
		super.func_146286_b(mousex, mousey, mode);
	}

	protected boolean handleRightMouse(int index, int x, int y, int posx, int posy)
	{
		if (posx >= x && posx < x + 54 && posy >= y && posy < y + 54)
		{
			int i = ((posx - x) / 18) + (((posy - y) / 18) * 3);

			if (i >= 0 && i < 9)
			{
				i += index;
				ContainerElectronicWorkbench Cont = (ContainerElectronicWorkbench) this.Container;
				// An empty cell still returns true, so the later grids are not tried, and no
				// packet is sent.
				if (Cont.stacks[i] == null)
					return true;
				// Each right click takes one away. Cells set by handleMouseUp hold 1, so one click
				// empties them and the packet then carries null.
				Cont.stacks[i].field_77994_a = Math.max(Cont.stacks[i].field_77994_a - 1, 0);
				if (Cont.stacks[i].field_77994_a <= 0)
				{
					Cont.stacks[i] = null;
				}

				PacketMCI.send(Cont.Tile.field_145851_c, Cont.Tile.field_145848_d, Cont.Tile.field_145849_e, Cont.stacks[i], (byte) i);

				return true;
			}
		}

		return false;
	}

	@Override
	protected void func_73864_a(int mousex, int mousey, int button)
	{
		super.func_73864_a(mousex, mousey, button);
		// Only button 1 edits the grids, and only after the base handler has seen the click.
		if (button != 1)
		{
			return;
		}

		int posx = mousex - field_147003_i;
		int posy = mousey - field_147009_r;

		if (this.handleRightMouse(0, 8, 30, posx, posy))
			return;
		if (this.handleRightMouse(9, 98, 30, posx, posy))
			return;
		if (this.handleRightMouse(18, 188, 30, posx, posy))
			return;
	}

}
