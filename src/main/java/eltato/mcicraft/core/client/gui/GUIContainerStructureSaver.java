/*
 * Client screen that collects two corner positions, A and B, and saves the structure between them.
 * The location element's two actions copy its tag's x, y, z into A or B, and each draw pass prints
 * both corners. The pass enables Update only while neither corner isNull(). Update passes the
 * player and both corners to BlockStructureSaver.SaveStructure. The corners exist only in this
 * screen, starting as fresh BlockPos objects each time it is built.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.blocks.BlockStructureSaver;
import eltato.mcicraft.core.client.container.ContainerStructureSaver;
import eltato.mcicraft.core.util.BlockPos;

public class GUIContainerStructureSaver extends GUIContainerBase
{

    protected GUIMCILocation loc;
    protected BlockPos A = new BlockPos();
    protected BlockPos B = new BlockPos();
    protected GuiButton update;
    /**
     * Taken from the inventory in the constructor; no tile entity is involved, as GUIHandler
     * creates this screen without one.
     */
    protected EntityPlayer player;

    public GUIContainerStructureSaver(InventoryPlayer invPlayer)
    {
        super(new ContainerStructureSaver(invPlayer), "textures/gui/structuresaver.png");
        this.field_146999_f = 170;
        this.field_147000_g = 180;
        player = invPlayer.field_70458_d;
    }

    public void func_73866_w_()
    {
        super.func_73866_w_();

        this.update = new GuiButton(1, this.field_147003_i + 9, this.field_147009_r + 4 + 6 + 4 + 60 + 4 + 24 + 14 - 4 - 4 + 10 - 4, 152, 20, "Update");
        this.field_146292_n.add(this.update);
        this.loc = new GUIMCILocation(this, 10, 10, 55);
        // The element's set and get actions arrive as ids 57 and 58, which fill A and B
        // respectively.
        this.loc.setSetText("A");
        this.loc.setGetText("B");
        this.elementList.add(this.loc);
    }

    protected void func_146284_a(GuiButton guibutton)
    {
        super.func_146284_a(guibutton);
        // The tag is read for every click but used only by the corner cases; a null tag leaves the
        // corner unchanged.
        NBTTagCompound tag = this.loc.getTag();
        switch (guibutton.field_146127_k)
        {
            case 1:
                BlockStructureSaver.SaveStructure(player, A, B);
                break;
            case 57:
                if (tag == null)
                {
                    return;
                }
                this.A.set(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
                break;
            case 58:
                if (tag == null)
                {
                    return;
                }
                this.B.set(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
                break;
        }
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        super.func_146979_b(mouseX, mouseY);

        // Both corners must be set before saving is possible, so Update stays disabled after only
        // one pick.
        this.update.field_146124_l = !A.isNull() && !B.isNull();
        drawString(11, 40, "A: " + A.x + "," + A.y + "," + A.z, 0xFFFFFF);
        drawString(11, 60, "B: " + B.x + "," + B.y + "," + B.z, 0xFFFFFF);

        ResetColour();
        BeginBlend();
        field_146297_k.field_71446_o.func_110577_a(this.blockstexture);
        drawElements();
        EndBlend();
        GUIRenderEnd();
    }

}
