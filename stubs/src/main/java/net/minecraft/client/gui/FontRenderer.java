// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.FontRenderer (only the members this project calls): nothing is drawn, every character is 6 px wide.
package net.minecraft.client.gui;

public class FontRenderer {
	// getCharWidth: 6 px, except the formatting sign (no width of its own).
	public int func_78263_a(char c) {
		return c == 167 ? -1 : 6;
	}

	// getStringWidth: formatting codes (§ and the char after it) take no room.
	public int func_78256_a(String s) {
		if (s == null) {
			return 0;
		}
		int width = 0;
		for (int i = 0; i < s.length(); i++) {
			// Bold codes add nothing here; the real renderer adds 1 px per bold character.
			if (s.charAt(i) == 167) {
				i++;
			} else {
				width += func_78263_a(s.charAt(i));
			}
		}
		return width;
	}

	// drawString: returns the x just past the text.
	public int func_78276_b(String s, int x, int y, int color) {
		return x + func_78256_a(s);
	}

	// trimStringToWidth: the longest start of s that fits in width.
	public String func_78269_a(String s, int width) {
		int end = 0;
		int used = 0;
		while (end < s.length()) {
			char c = s.charAt(end);
			if (c == 167 && end + 1 < s.length()) {
				end += 2;
				continue;
			}
			used += func_78263_a(c);
			if (used > width) {
				break;
			}
			end++;
		}
		return s.substring(0, end);
	}
}
