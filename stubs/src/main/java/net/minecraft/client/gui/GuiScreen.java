// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiScreen (only the members this project calls): input handling is real, drawing is a no-op.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

import org.lwjgl.input.Keyboard;

public class GuiScreen extends Gui {
	protected static RenderItem field_146296_j = new RenderItem();
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List field_146292_n = new ArrayList();
	protected FontRenderer field_146289_q;
	private GuiButton field_146290_a;

	// drawScreen
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < field_146292_n.size(); i++) {
			((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	// keyTyped: Esc closes the screen.
	protected void func_73869_a(char c, int keyCode) {
		if (keyCode == 1) {
			// The game then also returns mouse control to play; this stub only closes the screen.
			field_146297_k.func_147108_a(null);
		}
	}

	// mouseClicked: a left click presses every button under the mouse.
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		if (button == 0) {
			for (int i = 0; i < field_146292_n.size(); i++) {
				GuiButton b = (GuiButton) field_146292_n.get(i);
				if (b.func_146116_c(field_146297_k, mouseX, mouseY)) {
					field_146290_a = b;
					// Unlike the game, no press sound is played before the action.
					func_146284_a(b);
				}
			}
		}
	}

	// mouseMovedOrUp: which is -1 for a move, else the released button.
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		if (field_146290_a != null && which == 0) {
			field_146290_a.func_146118_a(mouseX, mouseY);
			field_146290_a = null;
		}
	}

	// actionPerformed
	protected void func_146284_a(GuiButton button) {
	}

	// setWorldAndResolution
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	// initGui
	public void func_73866_w_() {
	}

	// updateScreen
	public void func_73876_c() {
	}

	// onGuiClosed
	public void func_146281_b() {
	}

	// drawDefaultBackground
	public void func_146276_q_() {
	}

	// drawCreativeTabHoveringText
	protected void func_146279_a(String s, int x, int y) {
	}

	// isShiftKeyDown
	public static boolean func_146272_n() {
		return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
	}

	// Stand-in only: a mouse click as the input loop delivers it (press, then release).
	public void click(int mouseX, int mouseY, int button) {
		func_73864_a(mouseX, mouseY, button);
		func_146286_b(mouseX, mouseY, button);
	}

	// Stand-in only: a key press as the input loop delivers it.
	public void type(char c, int keyCode) {
		func_73869_a(c, keyCode);
	}
}
