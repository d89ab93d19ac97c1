// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiButton (only the members this project calls): drawing is a no-op.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	// drawButton
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
	}

	// mouseReleased
	public void func_146118_a(int mouseX, int mouseY) {
	}

	// mousePressed: enabled, visible and under the mouse.
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
	}
}
