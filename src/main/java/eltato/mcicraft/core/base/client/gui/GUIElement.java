package eltato.mcicraft.core.base.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.IIcon;

/**
 * A part of a GUIContainerBase screen with its own area in GUI-relative coordinates. The screen
 * forwards button actions and mouse clicks to it, asks it for a tooltip and draws it through
 * drawElements. It may be made before the screen has its Minecraft instance.
 */
public class GUIElement {
	protected GUIContainerBase gui;
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	protected boolean visible = true;

	public GUIElement(GUIContainerBase gui, int x, int y, int width, int height) {
		this.gui = gui;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setVisible(boolean value) {
		visible = value;
	}

	/**
	 * Passes the element's own area, so this tests the mouse against that rectangle; gui must be
	 * set.
	 */
	public boolean isMouseInArea() {
		return gui.MouseInArea(x, y, width, height);
	}

	public void draw() {
	}

	/**
	 * Empty string when the element has nothing to show; the screen then asks the next element.
	 */
	public String getToolTip() {
		return "";
	}

	public void actionPerformed(GuiButton guibutton) {
	}

	/**
	 * x and y here are the click's coordinates and hide the element's position fields.
	 */
	public void onMouseClick(int x, int y, int button) {
	}

	/**
	 * dx and dy shift the icon from the element's corner, but it is always drawn at the element's
	 * full width and height.
	 */
	public void drawIcon(int dx, int dy, IIcon icon) {
		gui.func_94065_a(getX() + dx, getY() + dy, icon, getWidth(), getHeight());
	}
}
