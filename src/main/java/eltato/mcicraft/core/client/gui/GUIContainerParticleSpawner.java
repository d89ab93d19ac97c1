/*
 * Client screen for a particle spawner block, with buttons for particle type, spawn interval,
 * three spawn-area size values, three offset values, and a link/unlink location element. A click
 * never edits the shown values directly: it sends a packet holding the container's current value
 * plus or minus a step, tagged with a selector byte. The new value then comes back through the
 * container. Each draw pass checks the container's change flags (niDiff, iDiff, sDiff, oDiff),
 * copies the changed values into button labels and clears those flags, so a label is rebuilt only
 * after a change.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.client.container.ContainerParticleSpawner;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.core.packets.PacketMCI_XYZ;

public class GUIContainerParticleSpawner extends GUIContainerBase
{

    protected GUIMCILocation loc;
    protected GuiButton interval;
    protected GuiButton particle;
    /**
     * One button per axis in x, y, z order; size buttons get ids 3 to 5 and offset buttons ids 6
     * to 8, which the click switch maps back to the matching axis.
     */
    protected GuiButton[] size = new GuiButton[3];
    protected GuiButton[] offset = new GuiButton[3];

    public GUIContainerParticleSpawner(InventoryPlayer invPlayer, TileEntity entity)
    {
        super(new ContainerParticleSpawner(invPlayer, entity), "textures/gui/particlespawner.png");
        this.field_146999_f = 200;
        this.field_147000_g = 200;
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.loc = new GUIMCILocation(this, 10, 171, 55);
        this.loc.setSetText("Link");
        this.loc.setGetText("Unlink");
        this.elementList.add(this.loc);
        // Button id 1 is the interval button; its label is replaced by the interval number once
        // the container flags iDiff.
        this.interval = new GuiButton(1, 10 + this.field_147003_i, 22 + this.field_147009_r + 6 + 30, 60, 20, "Update");
        this.field_146292_n.add(this.interval);
        this.particle = new GuiButton(2, 10 + this.field_147003_i, field_147009_r + 6 + 15, 180, 20, "None");
        this.field_146292_n.add(this.particle);
        int i;
        // Columns are 62 pixels apart (60 wide plus a 2 pixel gap), so for i = 2 the buttons sit
        // 10 + 124 = 134 pixels in from the left edge.
        for (i = 0; i < 3; i++)
        {
            // Labels start empty and are filled with block-scaled values on the first draw pass
            // where sDiff or oDiff is set.
            this.size[i] = new GuiButton(3 + i, 10 + this.field_147003_i + 62 * i, field_147009_r + 6 + 44 + 45, 60, 20, "");
            this.offset[i] = new GuiButton(6 + i, 10 + this.field_147003_i + 62 * i, field_147009_r + 6 + 44 + 22 + 60, 60, 20, "");
            this.field_146292_n.add(this.size[i]);
            this.field_146292_n.add(this.offset[i]);
        }

        mcguiList.add(this.interval);
    }

    // Step of -1 on right click, +1 otherwise; a whole block (16) while shift is held
    public int getIncDec()
    {
        int r = this.wasRightClick ? -1 : 1;
        return this.func_146272_n() ? r * 16 : r;

    }

    protected void func_146284_a(GuiButton guibutton)
    {
        super.func_146284_a(guibutton);
        ContainerParticleSpawner Cont = (ContainerParticleSpawner) this.Container;
        NBTTagCompound tag;
        switch (guibutton.field_146127_k)
        {
            case 1:
                // The interval moves by exactly 1 either way, whether or not shift is held, and
                // selector byte 1 marks it; the sum is narrowed to short, so values outside the
                // short range wrap.
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.interval + (this.wasRightClick ? -1 : 1)), (byte) 1);
                break;
            case 2:
                // Selector byte 0 carries the particle index; the client does not clamp the
                // result, the draw pass shows "None" for any index outside the known names.
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.nameID + (this.wasRightClick ? -1 : 1)), (byte) 0);
                break;
            case 3:
                // For size and offset the button id (3 to 8) is itself the selector byte, so these
                // ids must stay in step with the receiving side; e.g. shift plus right click on a
                // size.x of 32 sends 16.
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.size.x + getIncDec()), (byte) guibutton.field_146127_k);
                break;
            case 4:
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.size.y + getIncDec()), (byte) guibutton.field_146127_k);
                break;
            case 5:
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.size.z + getIncDec()), (byte) guibutton.field_146127_k);
                break;
            case 6:
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.offset.x + getIncDec()), (byte) guibutton.field_146127_k);
                break;
            case 7:
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.offset.y + getIncDec()), (byte) guibutton.field_146127_k);
                break;
            case 8:
                PacketMCI.sendGeneral(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, (short) (Cont.offset.z + getIncDec()), (byte) guibutton.field_146127_k);
                break;
            case 57:
                // A null tag means the location element has no position to offer, so nothing is
                // sent.
                tag = this.loc.getTag();
                if (tag == null)
                {
                    return;
                }
                PacketMCI_XYZ.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"), (byte) 0);
                break;
            case 58:
                // Sending 0, 0, 0 with the same selector as the link case clears the stored
                // position.
                PacketMCI_XYZ.send(Tile.field_145851_c, Tile.field_145848_d, Tile.field_145849_e, 0, 0, 0, (byte) 0);
                break;
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        super.func_146979_b(mouseX, mouseY);
        ContainerParticleSpawner Cont = (ContainerParticleSpawner) this.Container;
        if (Cont.niDiff)
        {
            // Built-in names come first and custom particles follow in one combined index; with 10
            // built-in names and 3 custom ones, nameID 11 shows customParticles.get(1).name, while
            // 13 or -1 shows "None".
            if (Cont.nameID >= 0 && Cont.nameID < TileParticleSpawner.names.length + MCICraft.customParticles.size())
            {
                if (Cont.nameID < TileParticleSpawner.names.length)
                {
                    particle.field_146126_j = TileParticleSpawner.names[Cont.nameID];
                }
                else
                {
                    particle.field_146126_j = MCICraft.customParticles.get(Cont.nameID - TileParticleSpawner.names.length).name;
                }
            }
            else
            {
                // Resetting the local index to -1 means the next left click sends 0, the first
                // built-in name.
                Cont.nameID = -1;
                particle.field_146126_j = "None";
            }
            Cont.niDiff = false;
        }
        if (Cont.iDiff)
        {
            interval.field_146126_j = Cont.interval + "";
            Cont.iDiff = false;
        }
        if (Cont.sDiff)
        {
            // Sizes and offsets are kept in sixteenths of a block and shown as blocks, so 24 is
            // displayed as "1.5".
            this.size[0].field_146126_j = Cont.size.x / 16.0d + "";
            this.size[1].field_146126_j = Cont.size.y / 16.0d + "";
            this.size[2].field_146126_j = Cont.size.z / 16.0d + "";
            Cont.sDiff = false;
        }
        if (Cont.oDiff)
        {
            this.offset[0].field_146126_j = Cont.offset.x / 16.0d + "";
            this.offset[1].field_146126_j = Cont.offset.y / 16.0d + "";
            this.offset[2].field_146126_j = Cont.offset.z / 16.0d + "";
            Cont.oDiff = false;
        }

        // Unlinking is offered only while bPos.isNull() is false; this is re-evaluated every
        // frame.
        this.loc.setGetEnabled(!Cont.bPos.isNull());

        drawString(11, 10, "Particle Type:", 0x404040);
        drawString(11, 47, "Interval:", 0x404040);
        drawString(11, 84, "Spawn Area Size:", 0x404040);
        drawString(11, 121, "Spawn Area Offset:", 0x404040);

        ResetColour();
        BeginBlend();
        field_146297_k.field_71446_o.func_110577_a(this.texture);
        field_146297_k.field_71446_o.func_110577_a(this.blockstexture);
        drawElements();
        EndBlend();
        GUIRenderEnd();
    }

    @Override
    public String GetToolTip()
    {
        // No tooltip of its own; defers entirely to the base screen.
        return super.GetToolTip();
    }

}
