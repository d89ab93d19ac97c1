/*
 * Client screen for a mole block with two pages: a main page with an on/off toggle, a steam bar
 * and progress, and an options page with three setting buttons. The settings live in
 * ContainerMole. Each background draw compares them with the copies in options and optionsI and
 * rewrites a button label only when a value has changed. Setting buttons send packed
 * PacketMCI.sendGeneral requests instead of changing local state, so their labels follow what the
 * container later reports. The Options button switches pages locally by swapping the texture and
 * button visibility.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.blocks.TileMole;
import eltato.mcicraft.core.client.container.ContainerMole;
import eltato.mcicraft.core.packets.PacketMCI;

public class GUIContainerMole extends GUIContainerBase {

    public GUIContainerMole(InventoryPlayer invPlayer, TileEntity entity) {
        super(new ContainerMole(invPlayer, entity), "textures/gui/molegui.png");
        this.field_146999_f = 176;
        this.field_147000_g = 222;

        // Second background, bound instead of texture while the options page is shown.
        texture2 = new ResourceLocation("mcicraft", "textures/gui/molegui2.png");
    }
    /**
     * Indices 0 and 1 hold the main-page buttons (ids 1 and 2), and indices 2 to 4 hold the option
     * buttons (ids 3 to 5). func_73866_w_ recreates all five.
     */
    protected GuiButton[] buttons = new GuiButton[5];
    public ResourceLocation texture2;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        buttons[0] = new GuiButton(1, field_147003_i + 60, field_147009_r + 2, 50, 20, "Toggle");
        buttons[1] = new GuiButton(2, field_147003_i + 60 + 50 + 2, field_147009_r + 2, 50, 20, "Options");
        buttons[2] = new GuiButton(3, field_147003_i + 15, field_147009_r + 41 + 22, 146, 20, "Continue when Full");
        // The three option buttons start hidden; only the Options button reveals them.
        buttons[2].field_146125_m = false;//Drawbutton :/
        buttons[3] = new GuiButton(4, field_147003_i + 15, field_147009_r + 41 + 44, 146, 20, "Pass through Lava");
        buttons[3].field_146125_m = false;
        buttons[4] = new GuiButton(5, field_147003_i + 15, field_147009_r + 41, 146, 20, "Distance: 60");
        buttons[4].field_146125_m = false;
        // The buttons have just been recreated with their default labels, so the cached values are
        // reset to match those labels. The next background draw then relabels any setting that
        // differs from the default.
        options[0] = false;
        options[1] = false;
        optionsI[0] = 0;
        field_146292_n.add(buttons[0]);
        field_146292_n.add(buttons[1]);
        field_146292_n.add(buttons[2]);
        field_146292_n.add(buttons[3]);
        field_146292_n.add(buttons[4]);
    }
    /**
     * Last values shown on the buttons: stopWhenFull and stopAtLava in options, distance in
     * optionsI.
     */
    protected boolean[] options = new boolean[2];
    protected int[] optionsI = new int[1];

    /**
     * Puts ds1 on buttons[bid] when value is true and ds2 when it is false, but only when value
     * differs from options[id]; an unchanged setting is left alone.
     */
    public void updateOptionButton(int id, boolean value, int bid, String ds1, String ds2) {
        if (options[id] != value) {
            options[id] = value;
            if (options[id]) {
                buttons[bid].field_146126_j = ds1;
            } else {
                buttons[bid].field_146126_j = ds2;
            }
        }
    }

    /**
     * Three-way variant of the check above: value 0 picks ds1, 1 picks ds2, and any other value
     * picks ds3.
     */
    public void updateOptionButton3I(int id, int value, int bid, String ds1, String ds2, String ds3) {
        if (optionsI[id] != value) {
            optionsI[id] = value;

            if (value == 0) {
                buttons[bid].field_146126_j = ds1;
            } else if (value == 1) {
                buttons[bid].field_146126_j = ds2;
            } else {
                buttons[bid].field_146126_j = ds3;
            }
        }
    }

    @Override
    public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ContainerMole Cont = (ContainerMole) Container;

        // Either page texture is drawn at the full 176 by 222 panel size.
        if (Cont.showOptions) {
            field_146297_k.field_71446_o.func_110577_a(texture2);
        } else {
            field_146297_k.field_71446_o.func_110577_a(texture);
        }
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);

        // Done on every background draw, so labels catch up as soon as the container's values
        // change.
        updateOptionButton(0, Cont.stopWhenFull, 2, "Stop when Full", "Continue when Full");
        updateOptionButton(1, Cont.stopAtLava, 3, "Stop at Lava", "Pass through Lava");
        updateOptionButton3I(0, Cont.distance, 4, "Distance: 60", "Distance: 120", "Distance: 240");
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        ContainerMole Cont = (ContainerMole) Container;
        switch (guibutton.field_146127_k) {
            case 1:
                // Requests the opposite of the current isOn state; the screen is then closed.
                PacketMCI.sendMole(Cont.xCoord, Cont.yCoord, Cont.zCoord, !Cont.isOn);
                field_146297_k.field_71439_g.func_71053_j(); //Close Inventory

                break;
            case 2:
                // The page switch is purely local. On the options page it hides the toggle and the
                // player inventory, renames this button to "Back" and shows the three option
                // buttons, and switching back reverses all of these.
                Cont.showOptions = !Cont.showOptions;
                boolean nso = !Cont.showOptions;
                buttons[0].field_146125_m = nso;
                drawInventory = nso;
                if (nso) {
                    buttons[1].field_146126_j = "Options";
                } else {
                    buttons[1].field_146126_j = "Back";
                }

                buttons[2].field_146125_m = Cont.showOptions;
                buttons[3].field_146125_m = Cont.showOptions;
                buttons[4].field_146125_m = Cont.showOptions;
                break;
            case 3:
                // One short carries the request: the low four bits select the setting (1
                // stopWhenFull, 2 stopAtLava, 3 distance) and the bits above hold the requested
                // value.
                PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord, Cont.zCoord, (short) (1 + (MCICraft.BoolToInt(!Cont.stopWhenFull) << 4)));
                break;
            case 4:
                PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord, Cont.zCoord, (short) (2 + (MCICraft.BoolToInt(!Cont.stopAtLava) << 4)));
                break;
            case 5:
                // cycle through the three distance settings
                int d = 1 + Cont.distance;
                // From distance 2, d reaches 3 and wraps to 0, which sends 3 + (0 << 4) = 3; from
                // distance 1 it sends 3 + (2 << 4) = 35.
                if (d > 2) {
                    d = 0;
                }
                PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord, Cont.zCoord, (short) (3 + (d << 4)));
                break;
        }

    }
    /**
     * Target block counts for distance settings 0 to 2, indexed by Cont.distance, matching the
     * labels on button 5.
     */
    protected int[] dist = {60, 120, 240};

    @Override
    protected void drawGuiContainerForegroundLayer2(int par1, int par2) {
        ContainerMole Cont = (ContainerMole) Container;
        String modeText;
        if (Cont.isOn) {
            modeText = "Mode: ON";
        } else {
            modeText = "Mode: OFF";
        }

        field_146289_q.func_78276_b(modeText, 6, 6, 4210752); // Text, x, y, color

        // Shows progress against the target for the current setting, for example "Progress:
        // 30/120" at distance 1.
        field_146289_q.func_78276_b("Progress: " + Cont.progress + "/" + dist[Cont.distance], 6, 18, 4210752);
    }

    @Override
    protected void func_146979_b(int par1, int par2) {
        super.func_146979_b(par1, par2);
        ContainerMole Cont = (ContainerMole) Container;
        ResetColour();
        BeginBlend();
        field_146297_k.field_71446_o.func_110577_a(texture);

        // v is a float, so the division gives a fill fraction, for example 0.5 when fuel is half
        // of maxSteam.
        float v = Cont.fuel;
        v /= TileMole.maxSteam;

        // The fraction is drawn into the 8 by 46 area at 33,19, the same area that GetToolTip
        // tests.
        DrawLiquidBars(33, 19, 8, 46, v, 177, 1);


        String modeText;
        if (Cont.isOn) {
            modeText = "Mode: ON";
        } else {
            modeText = "Mode: OFF";
        }

        field_146289_q.func_78276_b(modeText, 6, 6, 4210752); // Text, x, y, color

        EndBlend();
        GUIRenderEnd();
    }

    @Override
    public String GetToolTip() {
        ContainerMole Cont = (ContainerMole) Container;
        // Hovering over the steam bar shows the raw amounts, for example "Steam:500/1000".
        if (MouseInArea(33, 19, 8, 46)) {
            return "Steam:" + Cont.fuel + "/" + TileMole.maxSteam;
        }
        return "";
    }
}
