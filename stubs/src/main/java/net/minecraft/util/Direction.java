// Stand-in for Minecraft 1.7.10's net.minecraft.util.Direction (only the members this project calls).
package net.minecraft.util;

public class Direction {
	public static final int[] field_71583_a = new int[] { 0, -1, 0, 1 }; // offsetX
	public static final int[] field_71581_b = new int[] { 1, 0, -1, 0 }; // offsetZ
	public static final String[] field_82373_c = new String[] { "SOUTH", "WEST", "NORTH", "EAST" }; // directions
	public static final int[] field_71582_c = new int[] { 3, 4, 2, 5 }; // directionToFacing
	public static final int[] field_71579_d = new int[] { -1, -1, 2, 0, 1, 3 }; // facingToDirection
	public static final int[] field_71580_e = new int[] { 2, 3, 0, 1 }; // rotateOpposite
	public static final int[] field_71577_f = new int[] { 1, 2, 3, 0 }; // rotateRight
	public static final int[] field_71578_g = new int[] { 3, 0, 1, 2 }; // rotateLeft
}
