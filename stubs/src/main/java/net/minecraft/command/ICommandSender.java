// Stand-in for Minecraft 1.7.10's net.minecraft.command.ICommandSender (only the members this project calls).
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
	/** getCommandSenderName */
	String func_70005_c_();

	/** addChatMessage */
	void func_145747_a(IChatComponent message);
}
