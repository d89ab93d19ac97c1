/*
 * Small client screen for an item collector block. Its two buttons ask for the range to go up or
 * down by one, and the foreground shows the range as a width. A press only sends
 * PacketMCI.sendGeneral with the block's coordinates and the wanted value. The number shown is
 * read from ContainerItemCollector, so it changes only when the container's range changes.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.container.ContainerItemCollector;
import eltato.mcicraft.core.packets.PacketMCI;

public class GUIContainerItemCollector extends GUIContainerBase {

    public GUIContainerItemCollector(InventoryPlayer invPlayer, TileEntity entity) {
        super(new ContainerItemCollector(invPlayer, entity), "textures/gui/itemcollectorgui.png");
        this.field_146999_f = 110;
        this.field_147000_g = 30;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Both buttons are 20 wide with a 2-pixel gap, at panel x 60 and 82, offset by
        // field_147003_i and field_147009_r to place them on screen.
        field_146292_n.add(new GuiButton(1, field_147003_i + 60, field_147009_r + 4, 20, 20, "+"));
        field_146292_n.add(new GuiButton(2, field_147003_i + 60 + 20 + 2, field_147009_r + 4, 20, 20, "-"));
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        ContainerItemCollector Cont = (ContainerItemCollector) Container;
        switch (guibutton.field_146127_k) {

            case 1:
                // The absolute new range is sent, not a delta, and no bound is applied here; the
                // value is cast to short.
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.range + 1));
                break;

            case 2:
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.range - 1));
                break;
        }
    }

    @Override
    protected void func_146979_b(int par1, int par2) {
        super.func_146979_b(par1, par2);
        ContainerItemCollector Cont = (ContainerItemCollector) Container;

        ResetColour();
        BeginBlend();
        field_146297_k.field_71446_o.func_110577_a(texture);


        // Displayed as 2 * range + 1, so a range of 3 shows "Range: 7".
        String rangeText = "Range: " + (Cont.range * 2 + 1);
        field_146289_q.func_78276_b(rangeText, 6, 10, 0xffffff); // Text, x, y, color

        EndBlend();
        GUIRenderEnd();
    }

    @Override
    public String GetToolTip() {
        return "";
    }
}
