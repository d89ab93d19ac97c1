// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiTextField (only the members this project calls): text editing is real, drawing is a no-op.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
	private final FontRenderer field_146211_a;
	private final int field_146209_f;
	private final int field_146210_g;
	private final int field_146218_h;
	private final int field_146219_i;
	private String field_146216_j = "";
	private int field_146217_k = 32;
	private boolean field_146215_m = true;
	private boolean field_146213_o;
	private boolean field_146226_p = true;
	private int field_146224_r;
	private int field_146223_s;
	private boolean field_146220_v = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		field_146211_a = font;
		field_146209_f = x;
		field_146210_g = y;
		field_146218_h = width;
		field_146219_i = height;
	}

	// updateCursorCounter
	public void func_146178_a() {
	}

	// setText
	public void func_146180_a(String text) {
		if (text.length() > field_146217_k) {
			field_146216_j = text.substring(0, field_146217_k);
		} else {
			field_146216_j = text;
		}
		func_146202_e();
	}

	// getText
	public String func_146179_b() {
		return field_146216_j;
	}

	// writeText: replaces the selection (or inserts at the cursor) with the allowed chars of s, up to the max length.
	public void func_146191_b(String s) {
		String allowed = "";
		for (int i = 0; i < s.length(); i++) {
			if (isAllowed(s.charAt(i))) {
				allowed += s.charAt(i);
			}
		}
		int start = Math.min(field_146224_r, field_146223_s);
		int end = Math.max(field_146224_r, field_146223_s);
		int room = field_146217_k - field_146216_j.length() + (end - start);
		if (allowed.length() > room) {
			allowed = allowed.substring(0, Math.max(room, 0));
		}
		field_146216_j = field_146216_j.substring(0, start) + allowed + field_146216_j.substring(end);
		func_146190_e(start + allowed.length());
	}

	// ChatAllowedCharacters.isAllowedCharacter
	private static boolean isAllowed(char c) {
		return c != 167 && c >= ' ' && c != 127;
	}

	// deleteFromCursor: n chars after (n > 0) or before (n < 0) the cursor; a selection is deleted instead.
	public void func_146175_b(int n) {
		if (field_146216_j.length() == 0) {
			return;
		}
		if (field_146223_s != field_146224_r) {
			func_146191_b("");
			return;
		}
		int from = n < 0 ? field_146224_r + n : field_146224_r;
		int to = n < 0 ? field_146224_r : field_146224_r + n;
		String s = "";
		if (from >= 0) {
			s = field_146216_j.substring(0, from);
		}
		if (to < field_146216_j.length()) {
			s = s + field_146216_j.substring(to);
		}
		field_146216_j = s;
		if (n < 0) {
			func_146182_d(n);
		}
	}

	// moveCursorBy
	public void func_146182_d(int n) {
		func_146190_e(field_146223_s + n);
	}

	// setCursorPosition
	public void func_146190_e(int pos) {
		field_146224_r = Math.max(0, Math.min(pos, field_146216_j.length()));
		func_146199_i(field_146224_r);
	}

	// setCursorPositionZero
	public void func_146196_d() {
		func_146190_e(0);
	}

	// setCursorPositionEnd
	public void func_146202_e() {
		func_146190_e(field_146216_j.length());
	}

	// setSelectionPos
	public void func_146199_i(int pos) {
		field_146223_s = Math.max(0, Math.min(pos, field_146216_j.length()));
	}

	// textboxKeyTyped: editing keys and typed chars, only while focused; edits only while enabled.
	public boolean func_146201_a(char c, int keyCode) {
		if (!field_146213_o) {
			return false;
		}
		// Unlike the game, there are no Ctrl+A, C, V or X keys and no Shift selection.
		switch (keyCode) {
		case 14:
			if (field_146226_p) {
				func_146175_b(-1);
			}
			return true;
		case 199:
			func_146196_d();
			return true;
		case 203:
			func_146182_d(-1);
			return true;
		case 205:
			func_146182_d(1);
			return true;
		case 207:
			func_146202_e();
			return true;
		case 211:
			if (field_146226_p) {
				func_146175_b(1);
			}
			return true;
		default:
			if (isAllowed(c)) {
				if (field_146226_p) {
					func_146191_b(Character.toString(c));
				}
				return true;
			}
			return false;
		}
	}

	// mouseClicked: focuses the field when clicked inside it (loses focus outside); a left click inside puts the cursor under the mouse.
	public void func_146192_a(int mouseX, int mouseY, int button) {
		boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
		// A click always sets focus here; the game does so only while the field may lose focus.
		func_146195_b(inside);
		if (field_146213_o && inside && button == 0) {
			int dx = mouseX - field_146209_f;
			if (field_146215_m) {
				dx -= 4;
			}
			// No scroll offset is kept, so this measures from the first char; the game adds its
			// scroll position.
			func_146190_e(field_146211_a.func_78269_a(field_146216_j, dx).length());
		}
	}

	// drawTextBox
	public void func_146194_f() {
	}

	// setMaxStringLength
	public void func_146203_f(int length) {
		field_146217_k = length;
		if (field_146216_j.length() > length) {
			field_146216_j = field_146216_j.substring(0, length);
		}
	}

	// getEnableBackgroundDrawing
	public boolean func_146181_i() {
		return field_146215_m;
	}

	// setFocused
	public void func_146195_b(boolean focused) {
		field_146213_o = focused;
	}

	// setEnabled
	public void func_146184_c(boolean enabled) {
		field_146226_p = enabled;
	}

	// getVisible
	public boolean func_146176_q() {
		return field_146220_v;
	}

	// setVisible
	public void func_146189_e(boolean visible) {
		field_146220_v = visible;
	}
}
