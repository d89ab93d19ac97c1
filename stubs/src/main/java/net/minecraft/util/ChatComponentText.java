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

	/** getChatComponentText_TextValue */
	public String func_150265_g() {
		return this.text;
	}

	public IChatComponent func_150255_a(ChatStyle style) {
		this.style = style;
		return this;
	}

	public ChatStyle func_150256_b() {
		if (this.style == null) {
			this.style = new ChatStyle();
		}
		return this.style;
	}

	public IChatComponent func_150258_a(String text) {
		return func_150257_a(new ChatComponentText(text));
	}

	public IChatComponent func_150257_a(IChatComponent c) {
		this.siblings.add(c);
		return this;
	}

	public String func_150261_e() {
		return this.text;
	}

	public String func_150260_c() {
		StringBuilder b = new StringBuilder(this.text);
		for (IChatComponent c : this.siblings) {
			b.append(c.func_150260_c());
		}
		return b.toString();
	}

	public String func_150254_d() {
		StringBuilder b = new StringBuilder();
		b.append(func_150256_b().func_150218_j()).append(this.text).append(EnumChatFormatting.RESET);
		for (IChatComponent c : this.siblings) {
			b.append(c.func_150254_d());
		}
		return b.toString();
	}

	public List func_150253_a() {
		return this.siblings;
	}

	public String toString() {
		return func_150260_c();
	}
}
