// Stand-in for Minecraft 1.7.10's net.minecraft.item.EnumAction (only the members this project calls).
package net.minecraft.item;

public enum EnumAction {
	/**
	 * The game also has block and bow.
	 */
	none, eat, drink;
}
