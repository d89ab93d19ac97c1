// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChatStyle (only the members this project calls).
package net.minecraft.util;

public class ChatStyle {
	/** setColor */
	public ChatStyle func_150238_a(EnumChatFormatting color) {
		// The colour is ignored; the game stores it.
		return this;
	}
}
