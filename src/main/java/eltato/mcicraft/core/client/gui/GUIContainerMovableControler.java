/*
 * Client screen for a movable controller block, where the player chooses a direction, a distance
 * and two linked locations. Each choice is sent as a packet addressed by the container's blockpos.
 * A GUIMCILocation element supplies location tags, a GuiNumberField holds the typed distance, and
 * two buttons handle direction and Set. Each foreground draw reads ContainerMovableControler to
 * refresh the direction label, show or hide controls and show any error. While isActive is true,
 * all controls are hidden and clicks send nothing.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.container.ContainerMovableControler;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.core.packets.PacketMCI_XYZ;

public class GUIContainerMovableControler extends GUIContainerBase {

    protected GUIMCILocation loc;
    protected GuiButton direction;
    protected GuiButton update;
    /**
     * Direction currently on the button label. It starts at DOWN to match the initial "DOWN" text,
     * so only a different Cont.dir triggers a relabel.
     */
    protected ForgeDirection dir = ForgeDirection.DOWN;
    public GuiNumberField numbers;
    
    public GUIContainerMovableControler(InventoryPlayer invPlayer, TileEntity entity) {
        super(new ContainerMovableControler(invPlayer, entity), "textures/gui/movablecontroller.png");
        this.field_146999_f = 200;
        this.field_147000_g = 100;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        loc = new GUIMCILocation(this, 10, 71, 55);

        loc.setSetText("Link A");
        loc.setGetText("Link B");
        elementList.add(loc);
        
        direction = new GuiButton(1, 10+field_147003_i, 22+field_147009_r + 6, 60, 20, "DOWN");
        field_146292_n.add(direction);
        
        numbers = new GuiNumberField(this.field_146289_q, 73, 28, 60, 20,"Distance");
        numbers.func_146195_b(true);
        mcguiList.add(numbers);
        
        update = new GuiButton(2, 10+field_147003_i +60 + 2 + 62, 22+field_147009_r + 6, 56, 20, "Set");        
        field_146292_n.add(update);
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        // super runs first, even when isActive makes the rest of the handler return early.
        super.func_146284_a(guibutton);
       
        ContainerMovableControler Cont = (ContainerMovableControler) Container;
        if (Cont.isActive) {
            return;
        }
        NBTTagCompound tag;
        switch (guibutton.field_146127_k) {
            case 1:
                // Steps to the next ForgeDirection ordinal and wraps after EAST (5) back to DOWN
                // (0), so UNKNOWN (6) is never requested. The trailing byte 1 marks a direction
                // request; case 2 sends byte 0 for a distance.
                short val = (short) (Cont.dir.ordinal() + 1);
                if (val > 5) {
                    val = 0;
                }
                PacketMCI.sendGeneral(Cont.blockpos.x, Cont.blockpos.y, Cont.blockpos.z,val,(byte)1);
                break;
            case 2:
                // Clamps the typed number to 1..MCICraft.movablecontroler_maxdistance; with a
                // limit of 64, typing 100 sends 64 and typing 0 sends 1.
                short nval = (short)Math.max(Math.min(MCICraft.StringToInt(numbers.func_146179_b()), MCICraft.movablecontroler_maxdistance),1);
                // Writes the clamped value back so the field shows what was actually sent.
                numbers.func_146180_a(""+nval);
                PacketMCI.sendGeneral(Cont.blockpos.x, Cont.blockpos.y, Cont.blockpos.z,nval,(byte)0);
                
                break;
            // Cases 57 and 58 both read x, y and z from loc's tag and differ only in the trailing
            // byte, 0 or 1; when there is no tag, nothing is sent.
            case 57:
                tag = loc.getTag();
                if (tag == null) {
                    return;
                }
                PacketMCI_XYZ.send(Cont.blockpos.x, Cont.blockpos.y, Cont.blockpos.z, tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"),(byte)0);
                break;
            case 58:
                tag = loc.getTag();
                if (tag == null) {
                    return;
                }
                PacketMCI_XYZ.send(Cont.blockpos.x, Cont.blockpos.y, Cont.blockpos.z, tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"),(byte)1);
                break;
        }

    }
    /**
     * Indexed by Cont.err. Code 0 is never drawn, and codes outside the array are ignored.
     */
    public static final String[] ERR = {"No Error", "Too many blocks in area","Path Blocked","Area not set or too small"};

    @Override
    protected void func_146979_b(int par1, int par2) {
        super.func_146979_b(par1, par2);
        ContainerMovableControler Cont = (ContainerMovableControler) Container;
        // Relabels only when the container's direction changes; the switch has a case for every
        // ForgeDirection constant.
        if (this.dir != Cont.dir) {
            this.dir = Cont.dir;
            switch (this.dir) {
                case DOWN:
                    direction.field_146126_j = "DOWN";
                    break;
                case EAST:
                    direction.field_146126_j = "EAST";
                    break;
                case NORTH:
                    direction.field_146126_j = "NORTH";
                    break;
                case SOUTH:
                    direction.field_146126_j = "SOUTH";
                    break;
                case UNKNOWN:
                    direction.field_146126_j = "UNKNOWN";
                    break;
                case UP:
                    direction.field_146126_j = "UP";
                    break;
                case WEST:
                    direction.field_146126_j = "WEST";
                    break;
            }
        }

        // Every control's visibility follows !isActive; the loop reads the first four entries of
        // loc.buttons.
        loc.setVisible(!Cont.isActive);
        for (int i = 0; i < 4; i++) {
            loc.buttons[i].field_146125_m = !Cont.isActive; 
        }
        numbers.func_146184_c(!Cont.isActive);
        numbers.func_146189_e(!Cont.isActive);
        direction.field_146125_m = !Cont.isActive;
        direction.field_146124_l = !Cont.isActive;
        
        // Set is enabled only while the typed value differs from Cont.distance, so it greys out
        // once the container reports the same distance.
        short nval = (short)MCICraft.StringToInt(numbers.func_146179_b());
        update.field_146124_l = (nval != Cont.distance) && !Cont.isActive;
        update.field_146125_m = !Cont.isActive;
        
        if (!Cont.isActive) {

            // An error line is drawn only for codes 1 to 3.
            if (Cont.err > 0 && Cont.err < ERR.length) {
                drawString(11, 6, "Error: ",ERR[Cont.err], 4210752,0xff6666);
            }
            drawString(11, 18, "Direction: ",  4210752);
            
            drawString(74, 18, "Distance: ", ""+Cont.distance, 4210752,0x666666);
        }else{
            drawString(10, 10, "You can not change the settings", 0xffffff);
            drawString(10, 20, "while blocks are moving", 0xffffff);
        }
        ResetColour();
        BeginBlend();
        field_146297_k.field_71446_o.func_110577_a(this.texture);
        // Binding two textures in a row leaves blockstexture bound when drawElements runs.
        field_146297_k.field_71446_o.func_110577_a(this.blockstexture);
        drawElements();
        EndBlend();
        GUIRenderEnd();
    }
    @Override
    public String GetToolTip(){
        
        return super.GetToolTip();
    }
}
