// Stand-in for Forge 1.7.10's net.minecraftforge.common.util.ForgeDirection (only the members this project uses).
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0),
	UNKNOWN(0, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	public static final ForgeDirection[] VALID_DIRECTIONS = { DOWN, UP, NORTH, SOUTH, WEST, EAST };
	public static final int[] OPPOSITES = { 1, 0, 3, 2, 5, 4, 6 };

	private ForgeDirection(int x, int y, int z) {
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}

	public static ForgeDirection getOrientation(int id) {
		if (id >= 0 && id < VALID_DIRECTIONS.length) {
			return VALID_DIRECTIONS[id];
		}
		return UNKNOWN;
	}

	public ForgeDirection getOpposite() {
		return getOrientation(OPPOSITES[ordinal()]);
	}
}
