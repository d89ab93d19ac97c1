// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatComponentText (only the members this project calls).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
	private final String text;
	private ChatStyle style;
	private final List<IChatComponent> siblings = new ArrayList<IChatComponent>();

	public ChatComponentText(String text) {
		this.text = text;
	}

	public ChatStyle func_150256_b() {
		if (this.style == null) {
			this.style = new ChatStyle();
		}
		return this.style;
	}

	public String func_150260_c() {
		StringBuilder b = new StringBuilder(this.text);
		for (IChatComponent c : this.siblings) {
			b.append(c.func_150260_c());
		}
		return b.toString();
	}

	/**
	 * Gives the plain text; the game's toString wraps text, siblings and style.
	 */
	public String toString() {
		return func_150260_c();
	}
}
