// Stand-in for Minecraft 1.7.10's net.minecraft.util.EnumFacing (only the members this project calls).
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, 1, 0, -1, 0), UP(1, 0, 0, 1, 0), NORTH(2, 3, 0, 0, -1), SOUTH(3, 2, 0, 0, 1), EAST(4, 5, -1, 0, 0), WEST(5, 4, 1, 0, 0);

	private final int order;
	private final int frontOffsetX;
	private final int frontOffsetY;
	private final int frontOffsetZ;
	private static final EnumFacing[] faceList = new EnumFacing[6];

	/**
	 * The opposite index is taken but ignored here, whereas Minecraft's enum stores it.
	 */
	private EnumFacing(int order, int opposite, int x, int y, int z) {
		this.order = order;
		this.frontOffsetX = x;
		this.frontOffsetY = y;
		this.frontOffsetZ = z;
	}

	/** getFrontOffsetX */
	public int func_82601_c() {
		return this.frontOffsetX;
	}

	/** getFrontOffsetY */
	public int func_96559_d() {
		return this.frontOffsetY;
	}

	/** getFrontOffsetZ */
	public int func_82599_e() {
		return this.frontOffsetZ;
	}

	/** getFront */
	public static EnumFacing func_82600_a(int i) {
		return faceList[Math.abs(i % faceList.length)];
	}

	static {
		for (EnumFacing f : values()) {
			faceList[f.order] = f;
		}
	}
}
