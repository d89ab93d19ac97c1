// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.inventory.GuiContainer (only the members this project calls): layout and input are real, drawing is a no-op; slot clicks are not simulated.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	public Container field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	// initGui: the player's open container becomes this screen's, and the screen is centred.
	public void func_73866_w_() {
		super.func_73866_w_();
		field_146297_k.field_71439_g.field_71070_bA = field_147002_h;
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	// drawScreen: background, buttons, then the foreground.
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	// drawGuiContainerForegroundLayer
	protected void func_146979_b(int mouseX, int mouseY) {
	}

	// drawGuiContainerBackgroundLayer
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	// mouseClicked
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		super.func_73864_a(mouseX, mouseY, button);
	}

	// mouseMovedOrUp
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		super.func_146286_b(mouseX, mouseY, which);
	}

	// keyTyped: Esc or the inventory key (E) closes the container through the player.
	protected void func_73869_a(char c, int keyCode) {
		// The game reads the inventory key from its bindings; this stub fixes it at 18 and skips
		// the hotbar number keys.
		if (keyCode == 1 || keyCode == 18) {
			field_146297_k.field_71439_g.func_71053_j();
		}
	}

	// onGuiClosed
	public void func_146281_b() {
		if (field_146297_k.field_71439_g != null) {
			field_147002_h.func_75134_a(field_146297_k.field_71439_g);
		}
	}
}
