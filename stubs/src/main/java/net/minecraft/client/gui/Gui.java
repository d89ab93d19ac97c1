// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.Gui (only the members this project calls): drawing is a no-op.
package net.minecraft.client.gui;

import net.minecraft.util.IIcon;

public class Gui {
	// drawRect
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}

	// drawTexturedModalRect
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}

	// drawTexturedModelRectFromIcon
	public void func_94065_a(int x, int y, IIcon icon, int width, int height) {
	}
}
