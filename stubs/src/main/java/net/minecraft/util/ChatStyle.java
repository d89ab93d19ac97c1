// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatStyle (only the members this project calls).
package net.minecraft.util;

public class ChatStyle {
	private EnumChatFormatting color;
	private boolean bold;
	private boolean italic;

	/** getColor */
	public EnumChatFormatting func_150215_a() {
		return this.color;
	}

	/** setColor */
	public ChatStyle func_150238_a(EnumChatFormatting color) {
		this.color = color;
		return this;
	}

	/** setBold */
	public ChatStyle func_150227_a(Boolean b) {
		this.bold = b != null && b;
		return this;
	}

	/** setItalic */
	public ChatStyle func_150217_b(Boolean b) {
		this.italic = b != null && b;
		return this;
	}

	/** getFormattingCode */
	public String func_150218_j() {
		StringBuilder b = new StringBuilder();
		if (this.color != null) b.append(this.color);
		if (this.bold) b.append(EnumChatFormatting.BOLD);
		if (this.italic) b.append(EnumChatFormatting.ITALIC);
		return b.toString();
	}
}
