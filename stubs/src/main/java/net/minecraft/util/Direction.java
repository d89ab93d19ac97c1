// Stand-in for Minecraft 1.7.10's net.minecraft.util.Direction (only the members this project calls).
package net.minecraft.util;

public class Direction {
	public static final int[] field_71583_a = new int[] { 0, -1, 0, 1 }; // offsetX
	public static final int[] field_71581_b = new int[] { 1, 0, -1, 0 }; // offsetZ
}
