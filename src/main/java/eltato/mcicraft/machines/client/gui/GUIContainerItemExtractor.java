/*
 * Shows a five-slot item filter for an item extractor and a button that switches between excluding
 * and allowing the listed items. The container holds the filter stacks and the current mode.
 * Clicks change the container's copy of a slot and send it with PacketMCI. The button sends the
 * requested mode, and its label changes on a later draw once the container has set modechange.
 */
package eltato.mcicraft.machines.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.machines.client.container.ContainerItemExtractor;

public class GUIContainerItemExtractor extends GUIContainerBase
{

	protected GuiButton mode;

	public GUIContainerItemExtractor(InventoryPlayer invPlayer, TileEntity entity)
	{
		super(new ContainerItemExtractor(invPlayer, entity), "textures/gui/itemextractor.png");

		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// The button is rebuilt each time the screen initialises, placed relative to
		// field_147003_i and field_147009_r. Its id 1 is what func_146284_a matches.
		this.mode = new GuiButton(1, this.field_147003_i + 33, this.field_147009_r + 8, 110, 20, "Exclude these Items");

		this.field_146292_n.add(this.mode);
	}

	@Override
	protected void func_146284_a(GuiButton guibutton)
	{
		super.func_146284_a(guibutton);

		ContainerItemExtractor Cont = (ContainerItemExtractor) this.Container;
		switch (guibutton.field_146127_k)
		{
		case 1:
			// The request flips the low bit: mode 0 asks for 1 and mode 1 asks for 0. The
			// container's mode is not changed here, and the label follows only when modechange is
			// set.
			PacketMCI.sendGeneral(Cont.Tile.field_145851_c, Cont.Tile.field_145848_d, Cont.Tile.field_145849_e, (short) ((Cont.mode + 1) & 0x1), (byte) 0);
			break;
		}
	}

	@Override
	protected void func_146979_b(int mousex, int mousey)
	{
		super.func_146979_b(mousex, mousey);

		ContainerItemExtractor Cont = (ContainerItemExtractor) this.Container;

		// Clearing the flag here means the label is rewritten once per change. Any mode other than
		// 0 reads "Only these Items".
		if (Cont.modechange)
		{
			Cont.modechange = false;
			if (Cont.mode == 0)
			{
				this.mode.field_146126_j = "Exclude these Items";
			}
			else
			{
				this.mode.field_146126_j = "Only these Items";
			}
		}

		this.ResetColour();
		this.BeginBlend();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		// Slot i is drawn at x 44 + 18i, y 31, one pixel inside the area the mouse handlers test.
		for (int i = 0; i < 5; i++)
		{
			if (Cont.stacks[i] != null && Cont.stacks[i].func_77973_b() != null)
				this.getitemRenderer().func_82406_b(this.field_146297_k.field_71466_p, this.field_146297_k.func_110434_K(), Cont.stacks[i], 44 + 18 * i, 31);
		}

		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);

		this.ResetColour();
		this.field_146297_k.field_71446_o.func_110577_a(this.texture);
		this.EndBlend();
		this.GUIRenderEnd();
	}

	@Override
	public String GetToolTip()
	{
		return "";
	}

	@Override
	protected void func_146286_b(int mousex, int mousey, int mode)
	{
		if (mode > -1)
		{
			int i;
			int posx = mousex - field_147003_i;
			int posy = mousey - field_147009_r;

			ItemStack itemstack = field_146297_k.field_71439_g.field_71071_by.func_70445_o();
			// The hit area spans x 43 to 133 and y 30 to 48, with both ends included. posx 133
			// gives i = 5, which the check below rejects.
			if (itemstack != null && posx >= 43 && posx <= 43 + 90 && posy >= 30 && posy <= 30 + 18)
			{
				i = ((posx - 43) / 18);
				if (i >= 0 && i < 5)
				{
					ContainerItemExtractor Cont=(ContainerItemExtractor)this.Container;
					// The stored copy keeps the count of the stack from func_70445_o. If
					// func_77973_b and func_77960_j both match, nothing is sent.
					if( Cont.stacks[i]==null||Cont.stacks[i].func_77973_b()!=itemstack.func_77973_b()||Cont.stacks[i].func_77960_j()!=itemstack.func_77960_j() )
					{
						Cont.stacks[i]=itemstack.func_77946_l();
						PacketMCI.send(Cont.Tile.field_145851_c,Cont.Tile.field_145848_d,Cont.Tile.field_145849_e,Cont.stacks[i], (byte)i);
					}
				}
			}
		}
		super.func_146286_b(mousex, mousey, mode);
	}

	@Override
	protected void func_73864_a(int mousex, int mousey, int button)
	{
		super.func_73864_a(mousex, mousey, button);
		if (button != 1)
		{
			return;
		}

		int i;
		int posx = mousex - field_147003_i;
		int posy = mousey - field_147009_r;

		if (posx >= 43 && posx <= 43 + 90 && posy >= 30 && posy <= 30 + 18)
		{
			i = ((posx - 43) / 18);
			if (i >= 0 && i < 5)
			{
				ContainerItemExtractor Cont=(ContainerItemExtractor)this.Container;
				// A right click clears a filled slot outright and sends null for it. An empty slot
				// sends nothing.
				if( Cont.stacks[i]!=null )
				{
					Cont.stacks[i]=null;
					PacketMCI.send(Cont.Tile.field_145851_c,Cont.Tile.field_145848_d,Cont.Tile.field_145849_e,Cont.stacks[i], (byte)i);
				}
			}
		}
	}

}
