/*
 * Shows the mega mole panel from its container: four filler slots and an energy bar. The stack
 * from func_70445_o can be released onto a filler slot only if it maps to a block other than
 * Blocks.field_150350_a. That stores a one-item copy, and right clicks lower and then clear it.
 * Each change goes into the container's filler array and is sent with PacketMCI, tagged with the
 * slot index.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerMegaMole;

public class GUIContainerMegaMole extends GUIContainerBase
{

	public GUIContainerMegaMole(InventoryPlayer invPlayer, TileEntity entity)
	{
		super(new ContainerMegaMole(invPlayer, entity), "textures/gui/megamole.png");

		this.field_146999_f = 248;
		this.field_147000_g = 238;
	}

	protected void drawFiller(int index, int x, int y)
	{
		ContainerMegaMole Cont = (ContainerMegaMole) this.Container;

		// Entries without an item are skipped, and entries are drawn with func_82406_b only.
		if (Cont.filler[index] != null && Cont.filler[index].func_77973_b() != null)
			this.getitemRenderer().func_82406_b(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), Cont.filler[index], x, y);
	}

	@Override
	protected void func_146979_b(int mousex, int mousey)
	{
		super.func_146979_b(mousex, mousey);
		ContainerMegaMole Cont = (ContainerMegaMole) this.Container;

		this.ResetColour();
		this.BeginBlend();
		// Lighting and depth test are on only while filler icons are drawn. The GUI texture is
		// rebound before the energy bar is drawn.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		// draw filler blocks

		this.drawFiller(0, 35, 61);
		this.drawFiller(1, 125, 61);
		this.drawFiller(2, 35, 79);
		this.drawFiller(3, 125, 79);

		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);

		this.ResetColour();
		// The bar fills by storedEnergy / 1000000, so 250000 fills a quarter. GetToolTip prints
		// the same limit.
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		// draw energy bar
		this.DrawLiquidBars(221, 164, 8, 58,
				(Cont.storedEnergy) / (float)1000000,
				(byte) 0, (byte) (256 - 4), (byte) (256 - 1));

		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip()
	{
		ContainerMegaMole Cont = (ContainerMegaMole) this.Container;
		if (this.MouseInArea(221, 164, 8, 58))
		{
			return MCICraft_Machines.RFToPowerFormat(Cont.storedEnergy) + "/" + 1000000;
		}
		return "";
	}

	protected boolean handleMouseUp(int index, int x, int y, int posx, int posy, ItemStack stack)
	{
		// The bounds include both ends, so each slot takes 19 pixels per side. Slots are 18 apart
		// in y, so posy 79 falls in both slot 0 (61 to 79) and slot 2 (79 to 97). The caller tries
		// slot 0 first and stops there.
		if (posx >= x && posx <= x + 18 && posy >= y && posy <= y + 18)
		{
			ContainerMegaMole Cont = (ContainerMegaMole) this.Container;
			// If func_77973_b and func_77960_j both match, the slot is left as it is and no packet
			// is sent, but the click still counts as handled.
			if (Cont.filler[index] == null || Cont.filler[index].func_77973_b() != stack.func_77973_b() || Cont.filler[index].func_77960_j() != stack.func_77960_j())
			{
				Cont.filler[index] = stack.func_77946_l();
				Cont.filler[index].field_77994_a = 1;
				PacketMCI.send(Cont.Tile.field_145851_c, Cont.Tile.field_145848_d, Cont.Tile.field_145849_e, Cont.filler[index], (byte) index);
			}

			return true;
		}

		return false;
	}

	protected boolean validBlock(ItemStack stack)
	{
		// Items with no block, or whose block is Blocks.field_150350_a, are refused before any
		// slot is tested.
		Block block = Block.func_149634_a(stack.func_77973_b());
		return block != null && block != Blocks.field_150350_a;
	}

	@Override
	protected void func_146286_b(int mousex, int mousey, int mode)
	{
		if (mode > -1)
		{
			int posx = mousex - field_147003_i;
			int posy = mousey - field_147009_r;

			ItemStack itemstack = field_146297_k.field_71439_g.field_71071_by.func_70445_o();
			// The func_77973_b null check runs first, so validBlock never sees a stack without an
			// item. Slots are tried in index order, and the base handler runs once either way.
			if (itemstack != null && itemstack.func_77973_b() != null && validBlock(itemstack) && (this.handleMouseUp(0, 35, 61, posx, posy, itemstack) || this.handleMouseUp(1, 125, 61, posx, posy, itemstack)
					|| this.handleMouseUp(2, 35, 79, posx, posy, itemstack) || this.handleMouseUp(3, 125, 79, posx, posy, itemstack)))
			{
				super.func_146286_b(mousex, mousey, mode);
				return;
			}

		}
		super.func_146286_b(mousex, mousey, mode);
	}

	protected boolean handleRightMouse(int index, int x, int y, int posx, int posy)
	{
		if (posx >= x && posx <= x + 18 && posy >= y && posy <= y + 18)
		{
			ContainerMegaMole Cont = (ContainerMegaMole) this.Container;
			// An empty slot still returns true, so the later slots are not tried, and nothing is
			// sent.
			if (Cont.filler[index] == null)
				return true;
			// Fillers set by handleMouseUp hold 1, so a single right click clears the slot and the
			// packet carries null.
			Cont.filler[index].field_77994_a = Math.max(Cont.filler[index].field_77994_a - 1, 0);
			if (Cont.filler[index].field_77994_a <= 0)
			{
				Cont.filler[index] = null;
			}

			PacketMCI.send(Cont.Tile.field_145851_c, Cont.Tile.field_145848_d, Cont.Tile.field_145849_e, Cont.filler[index], (byte) index);

			return true;
		}

		return false;
	}

	@Override
	protected void func_73864_a(int mousex, int mousey, int button)
	{
		super.func_73864_a(mousex, mousey, button);
		// Only button 1 edits fillers, and only after the base handler has seen the click.
		if (button != 1)
		{
			return;
		}

		int posx = mousex - field_147003_i;
		int posy = mousey - field_147009_r;

		if (this.handleRightMouse(0, 35, 61, posx, posy))
			return;
		if (this.handleRightMouse(1, 125, 61, posx, posy))
			return;
		if (this.handleRightMouse(2, 35, 79, posx, posy))
			return;
		if (this.handleRightMouse(3, 125, 79, posx, posy))
			return;
	}
}
