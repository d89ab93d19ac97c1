// Stand-in for Minecraft 1.7.10's net.minecraft.util.EnumChatFormatting (only the members this project calls).
package net.minecraft.util;

public enum EnumChatFormatting {
	GRAY('7'), GREEN('a'), AQUA('b');

	private final char formattingCode;

	private EnumChatFormatting(char code) {
		this.formattingCode = code;
	}

	public String toString() {
		return "\u00a7" + this.formattingCode;
	}
}
