// Stand-in for Minecraft 1.7.10's net.minecraft.util.MovingObjectPosition (only the members this project calls).
package net.minecraft.util;

public class MovingObjectPosition {
	public MovingObjectPosition.MovingObjectType field_72313_a; // typeOfHit
	public int field_72311_b; // blockX
	public int field_72312_c; // blockY
	public int field_72309_d; // blockZ

	/**
	 * side and hit are dropped, unlike the game.
	 */
	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
		this.field_72313_a = MovingObjectPosition.MovingObjectType.BLOCK;
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
	}

	public static enum MovingObjectType {
		BLOCK;
	}
}
