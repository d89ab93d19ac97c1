// Stand-in for Minecraft 1.7.10's net.minecraft.util.IChatComponent (only the members this project calls).
package net.minecraft.util;

import java.util.List;

public interface IChatComponent {
	/** setChatStyle */
	IChatComponent func_150255_a(ChatStyle style);

	/** getChatStyle */
	ChatStyle func_150256_b();

	/** appendText */
	IChatComponent func_150258_a(String text);

	/** appendSibling */
	IChatComponent func_150257_a(IChatComponent c);

	/** getUnformattedTextForChat */
	String func_150261_e();

	/** getUnformattedText */
	String func_150260_c();

	/** getFormattedText */
	String func_150254_d();

	/** getSiblings */
	List func_150253_a();
}
