// Stand-in for Minecraft 1.7.10's net.minecraft.util.IChatComponent (only the members this project calls).
package net.minecraft.util;

public interface IChatComponent {
	/** getChatStyle */
	ChatStyle func_150256_b();

	/** getUnformattedText */
	String func_150260_c();
}
