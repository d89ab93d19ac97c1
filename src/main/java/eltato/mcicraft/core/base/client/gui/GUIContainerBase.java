package eltato.mcicraft.core.base.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.base.client.container.ContainerBase;

/**
 * Base screen for every mcicraft GUI. It draws the background texture, keeps the text fields of
 * mcguiList and the elements of elementList, and forwards clicks, keys and button actions to
 * them. Text fields and elements use GUI-relative coordinates; buttons use screen coordinates.
 */
public class GUIContainerBase extends GuiContainer {
	public Container Container;
	public TileEntity Tile;
	public ResourceLocation texture;
	public ResourceLocation blockstexture;
	/**
	 * Filled by subclasses, in their constructor or in initGui; initGui does not clear it.
	 */
	public List<GUIElement> elementList = new ArrayList<GUIElement>();
	/**
	 * Text fields of the screen. Entries that are not text fields are skipped.
	 */
	public List mcguiList = new ArrayList();
	/**
	 * Set while a right click is being handled, so actionPerformed can step backwards.
	 */
	public boolean wasRightClick = false;
	/**
	 * When set, keys go only to the text fields; ESC still closes the screen.
	 */
	public boolean noSuperkeyTyped = false;
	/**
	 * When cleared, the slots are neither drawn nor clickable and drawGuiContainerForegroundLayer2
	 * is drawn in their place.
	 */
	public boolean drawInventory = true;
	/**
	 * Mouse position relative to the GUI's top left corner, kept for MouseInArea.
	 */
	protected int mouseX = 0;
	protected int mouseY = 0;

	public GUIContainerBase(ContainerBase container, String texture) {
		super(container);
		this.Container = container;
		this.Tile = container.Tile;
		this.texture = new ResourceLocation("mcicraft", texture);
		// Fluid icons come from the block atlas, so the fluid bar binds this texture before
		// drawing.
		this.blockstexture = TextureMap.field_110575_b;
	}

	public void ResetColour() {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void BeginBlend() {
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	public void EndBlend() {
		GL11.glDisable(GL11.GL_BLEND);
	}

	public void GUIRenderEnd() {
		ResetColour();
		field_146297_k.field_71446_o.func_110577_a(texture);
	}

	/**
	 * Vertical bar filled from the bottom with the part of the bound texture at u,v; fill is 0 to
	 * 1.
	 */
	public void DrawLiquidBars(int x, int y, int w, int h, float fill, int u, int v) {
		int fh = barHeight(h, fill);
		// v moves down by the same amount as y, so the bar shows the bottom of its texture region.
		// h 50 with fill 0.4 draws 20 pixels from y + 30 and v + 30.
		func_73729_b(x, y + h - fh, u, v + h - fh, w, fh);
	}

	/**
	 * 16 pixel wide bar filled from the bottom with a fluid icon from the block atlas, one icon
	 * per 16 pixels of height.
	 */
	public void DrawLiquidBars(int x, int y, int h, float fill, IIcon icon) {
		field_146297_k.field_71446_o.func_110577_a(blockstexture);
		int fh = barHeight(h, fill);
		int drawn = 0;
		while (drawn < fh) {
			// Drawn from the bottom up in slices of at most 16 pixels: 40 pixels give 16, 16, then
			// 8.
			int part = Math.min(16, fh - drawn);
			func_94065_a(x, y + h - drawn - part, icon, 16, part);
			drawn += part;
		}
	}

	/**
	 * Vertical bar filled from the bottom with a plain colour; each byte is one colour channel,
	 * read unsigned.
	 */
	public void DrawLiquidBars(int x, int y, int w, int h, float fill, byte r, byte g, byte b) {
		int fh = barHeight(h, fill);
		// Alpha is forced fully opaque; & 0xFF turns a byte of -56 back into 200.
		int colour = 0xFF000000 | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | (b & 0xFF);
		func_73734_a(x, y + h - fh, x + w, y + h, colour);
	}

	protected int barHeight(int h, float fill) {
		if (fill < 0)
			fill = 0;
		if (fill > 1)
			fill = 1;
		// Rounds down: h 50 with fill 0.99 gives 49. A NaN fill fails both checks and casts to 0.
		return (int) (h * fill);
	}

	/**
	 * Whether the mouse is inside the rectangle, both in GUI-relative coordinates.
	 */
	public boolean MouseInArea(int x, int y, int w, int h) {
		// The right and bottom edges are outside the area.
		return mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;
	}

	/**
	 * The first tooltip an element offers, or "" when none does.
	 */
	public String GetToolTip() {
		for (GUIElement element : elementList) {
			String tip = element.getToolTip();
			if (tip != null && !tip.isEmpty())
				return tip;
		}
		return "";
	}

	public void drawString(int x, int y, String s, int colour) {
		field_146289_q.func_78276_b(s, x, y, colour);
	}

	/**
	 * Draws the label, then the value right after it in its own colour.
	 */
	public void drawString(int x, int y, String label, String value, int colour1, int colour2) {
		field_146289_q.func_78276_b(label, x, y, colour1);
		field_146289_q.func_78276_b(value, x + field_146289_q.func_78256_a(label), y, colour2);
	}

	public void drawElements() {
		for (GUIElement element : elementList) {
			element.draw();
		}
	}

	public RenderItem getitemRenderer() {
		return field_146296_j;
	}

	public int getLeft() {
		return field_147003_i;
	}

	public int getTop() {
		return field_147009_r;
	}

	public void addButton(GuiButton button) {
		field_146292_n.add(button);
	}

	protected void drawGuiContainerForegroundLayer2(int mouseX, int mouseY) {
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Runs on every initGui, resizes included, so text fields must be added after
		// super.func_73866_w_(); elementList is not cleared.
		mcguiList.clear();
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Set first so tooltips and MouseInArea see this frame's position.
		setMouse(mouseX, mouseY);
		if (drawInventory) {
			super.func_73863_a(mouseX, mouseY, partialTicks);
		} else {
			// Without the inventory, the super draw is skipped, so no slots or held item are
			// drawn. The background, buttons and foreground are drawn here instead.
			func_146276_q_();
			func_146976_a(partialTicks, mouseX, mouseY);
			for (Object button : field_146292_n) {
				((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
			}
			GL11.glPushMatrix();
			// The shift lets drawGuiContainerForegroundLayer2 use GUI-relative coordinates.
			GL11.glTranslatef((float) field_147003_i, (float) field_147009_r, 0.0F);
			drawGuiContainerForegroundLayer2(mouseX, mouseY);
			GL11.glPopMatrix();
		}
		// Drawn last so the tooltip appears above everything else.
		String tip = GetToolTip();
		if (tip != null && !tip.isEmpty()) {
			func_146279_a(tip, mouseX, mouseY);
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		ResetColour();
		field_146297_k.field_71446_o.func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	/**
	 * Draws the text fields; the foreground is already shifted to the GUI's corner.
	 */
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		for (Object o : mcguiList) {
			if (o instanceof GuiTextField) {
				((GuiTextField) o).func_146194_f();
			}
		}
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		for (GUIElement element : elementList) {
			element.actionPerformed(guibutton);
		}
	}

	/**
	 * A left click presses buttons as usual; a right click presses the button under the mouse
	 * too, with wasRightClick set. Text fields take focus from the click and elements get it.
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		setMouse(mouseX, mouseY);
		// Stays as it is until the next click, so it still holds during the actionPerformed calls
		// below.
		wasRightClick = button == 1;
		if (drawInventory) {
			super.func_73864_a(mouseX, mouseY, button);
		} else if (button == 0) {
			pressButtons(mouseX, mouseY);
		}
		// The screen itself presses buttons only on a left click, so right clicks are handled
		// here.
		if (button == 1) {
			pressButtons(mouseX, mouseY);
		}
		for (Object o : mcguiList) {
			if (o instanceof GuiTextField) {
				((GuiTextField) o).func_146192_a(mouseX - field_147003_i, mouseY - field_147009_r, button);
			}
		}
		for (GUIElement element : elementList) {
			// Elements get screen coordinates, not GUI-relative ones.
			element.onMouseClick(mouseX, mouseY, button);
		}
	}

	protected void pressButtons(int mouseX, int mouseY) {
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton guibutton = (GuiButton) field_146292_n.get(i);
			if (guibutton.func_146116_c(field_146297_k, mouseX, mouseY)) {
				func_146284_a(guibutton);
			}
		}
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		// Without the inventory no slot click began, so releases are ignored.
		if (drawInventory) {
			super.func_146286_b(mouseX, mouseY, which);
		}
	}

	/**
	 * Keys go to the text fields (only a focused field takes them), then to the screen unless
	 * noSuperkeyTyped is set; ESC always reaches the screen.
	 */
	@Override
	protected void func_73869_a(char c, int key) {
		for (Object o : mcguiList) {
			if (o instanceof GuiTextField) {
				((GuiTextField) o).func_146201_a(c, key);
			}
		}
		// Key code 1 is ESC, so noSuperkeyTyped can never stop the screen from closing.
		if (!noSuperkeyTyped || key == 1) {
			super.func_73869_a(c, key);
		}
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Keeps each field's cursor blink counting.
		for (Object o : mcguiList) {
			if (o instanceof GuiTextField) {
				((GuiTextField) o).func_146178_a();
			}
		}
	}

	protected void setMouse(int mouseX, int mouseY) {
		this.mouseX = mouseX - field_147003_i;
		this.mouseY = mouseY - field_147009_r;
	}
}
