/*
 * Client screen for a sound block, with a sound event name field, four float fields (volume,
 * volume random, pitch, pitch random), an Update button and a link/unlink location element. Each
 * draw pass copies container values whose change flags are set into the fields. It enables Update
 * only when the filtered name or any parsed float differs from what the tile or container holds.
 * Pressing Update sends one packet per differing value: the name as a string packet with byte 0
 * and the floats with bytes 0 to 3, so unchanged values are not resent.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.blocks.TileSound;
import eltato.mcicraft.core.client.container.ContainerSound;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.core.packets.PacketMCI_String;
import eltato.mcicraft.core.packets.PacketMCI_XYZ;

public class GUIContainerSound extends GUIContainerBase
{

    protected GUIMCILocation loc;
    /**
     * Last sound name copied from the tile into the input; the draw pass rewrites the input only
     * when getSound() returns something other than this reference, so typing is not overwritten
     * each frame.
     */
    protected String filename = "";
    protected GuiTextField input;
    protected GuiFloatField volume;
    protected GuiFloatField pitch;
    protected GuiFloatField volume2;
    protected GuiFloatField pitch2;
    protected GuiButton update;

    public GUIContainerSound(InventoryPlayer invPlayer, TileEntity entity)
    {
        super(new ContainerSound(invPlayer, entity), "textures/gui/sound.png");
        this.field_146999_f = 170;
        this.field_147000_g = 180;
        this.noSuperkeyTyped = true;
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();

        // The offsets add up to 114, so the button sits 114 pixels below the screen's top offset,
        // matching the structure saver layout.
        this.update = new GuiButton(1, this.field_147003_i + 9, this.field_147009_r + 4 + 6 + 4 + 60 + 4 + 24 + 14 - 4 - 4 + 10 - 4, 152, 20, "Update");
        this.field_146292_n.add(this.update);
        this.loc = new GUIMCILocation(this, 10, 156, 55);
        this.loc.setSetText("Link");
        this.loc.setGetText("Unlink");
        this.elementList.add(this.loc);

        this.input = new GuiTextField(field_146289_q, 10, 18, 150, 18);
        this.input.func_146195_b(true);
        this.input.func_146203_f(50);
        mcguiList.add(this.input);

        this.volume = new GuiFloatField(field_146289_q, 10, 52, 70, 18, "");
        // Every float field shows "0.0" until the draw pass sees the matching change flag and
        // writes the container value in.
        this.volume.func_146180_a("0.0");
        mcguiList.add(this.volume);

        this.volume2 = new GuiFloatField(field_146289_q, 90, 52, 70, 18, "");
        this.volume2.func_146180_a("0.0");
        mcguiList.add(this.volume2);

        this.pitch = new GuiFloatField(field_146289_q, 10, 86, 70, 18, "");
        this.pitch.func_146180_a("0.0");
        mcguiList.add(this.pitch);

        this.pitch2 = new GuiFloatField(field_146289_q, 90, 86, 70, 18, "");
        this.pitch2.func_146180_a("0.0");
        mcguiList.add(this.pitch2);
    }

    protected void func_146284_a(GuiButton guibutton)
    {
        super.func_146284_a(guibutton);
        ContainerSound Cont = (ContainerSound) this.Container;
        // The lookup uses Tile's three position fields; instanceof below is false for null, which
        // covers the case of no tile entity there.
        TileSound ts = (TileSound) this.field_146297_k.field_71441_e.func_147438_o(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e);
        float v;
        switch (guibutton.field_146127_k)
        {
            case 1:
                // When the tile is missing or not a TileSound the name is always sent; otherwise
                // only when the filtered input differs from the stored sound.
                if (!(ts instanceof TileSound) || !ts.getSound().equals(TileSound.filterString(this.input.func_146179_b())))
                {
                    PacketMCI_String.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, TileSound.filterString(this.input.func_146179_b()), (byte) 0);
                }
                // Each field is parsed with StringToFloat and compared exactly with the container
                // value; selector bytes are 0 volume, 1 pitch, 2 volume random, 3 pitch random.
                v = MCICraft.StringToFloat(this.volume.func_146179_b());
                if (v != Cont.theVolume)
                    PacketMCI.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, Float.valueOf(v), (byte) 0);
                v = MCICraft.StringToFloat(this.pitch.func_146179_b());
                if (v != Cont.thePitch)
                    PacketMCI.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, Float.valueOf(v), (byte) 1);
                v = MCICraft.StringToFloat(this.volume2.func_146179_b());
                if (v != Cont.theVolume2)
                    PacketMCI.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, Float.valueOf(v), (byte) 2);
                v = MCICraft.StringToFloat(this.pitch2.func_146179_b());
                if (v != Cont.thePitch2)
                    PacketMCI.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, Float.valueOf(v), (byte) 3);

                break;
            case 57:
                // A null tag means no position is available, so no packet is sent.
                NBTTagCompound tag = this.loc.getTag();
                if (tag == null)
                {
                    return;
                }
                PacketMCI_XYZ.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"), (byte) 0);
                break;
            case 58:
                // Zero coordinates clear the stored target position.
                PacketMCI_XYZ.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, 0, 0, 0, (byte) 0);
                break;
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        super.func_146979_b(mouseX, mouseY);
        ContainerSound Cont = (ContainerSound) this.Container;
        TileSound ts = (TileSound) this.field_146297_k.field_71441_e.func_147438_o(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e);
        if (ts instanceof TileSound && ts.getSound() != filename)
        {
            filename = ts.getSound();
            this.input.func_146180_a(filename);
        }

        // Unlinking is offered only while targetpos.isNull() is false.
        this.loc.setGetEnabled(!Cont.targetpos.isNull());
        // Each flag is cleared once consumed, so container values replace user edits only when
        // they actually change.
        if (Cont.volDiff)
        {
            this.volume.func_146180_a(Cont.theVolume + "");
            Cont.volDiff = false;
        }
        if (Cont.pitDiff)
        {
            this.pitch.func_146180_a(Cont.thePitch + "");
            Cont.pitDiff = false;
        }
        if (Cont.volDiff2)
        {
            this.volume2.func_146180_a(Cont.theVolume2 + "");
            Cont.volDiff2 = false;
        }
        if (Cont.pitDiff2)
        {
            this.pitch2.func_146180_a(Cont.thePitch2 + "");
            Cont.pitDiff2 = false;
        }

        // This uses the same tests as the click handler, so Update is enabled exactly when
        // pressing it would send something; e.g. a volume field of "1.0" against theVolume 0.5
        // enables it.
        this.update.field_146124_l = ts instanceof TileSound && !ts.getSound().equals(TileSound.filterString(this.input.func_146179_b()));
        this.update.field_146124_l |= MCICraft.StringToFloat(this.volume.func_146179_b()) != Cont.theVolume;
        this.update.field_146124_l |= MCICraft.StringToFloat(this.pitch.func_146179_b()) != Cont.thePitch;
        this.update.field_146124_l |= MCICraft.StringToFloat(this.volume2.func_146179_b()) != Cont.theVolume2;
        this.update.field_146124_l |= MCICraft.StringToFloat(this.pitch2.func_146179_b()) != Cont.thePitch2;

        drawString(11, 8, "Sound Event:", 0x404040);
        drawString(11, 42, "Volume:", 0x404040);
        drawString(91, 42, "Random:", 0x404040);
        drawString(11, 76, "Pitch:", 0x404040);
        drawString(91, 76, "Random:", 0x404040);

        ResetColour();
        BeginBlend();
        field_146297_k.field_71446_o.func_110577_a(this.blockstexture);
        drawElements();
        EndBlend();
        GUIRenderEnd();
    }

    @Override
    public String GetToolTip()
    {
        return super.GetToolTip();
    }

}
