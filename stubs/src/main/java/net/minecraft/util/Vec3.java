// Stand-in for Minecraft 1.7.10's net.minecraft.util.Vec3 (only the members this project calls).
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a; // xCoord
	public double field_72448_b; // yCoord
	public double field_72449_c; // zCoord

	/**
	 * Keeps -0.0, which the game makes 0.0.
	 */
	protected Vec3(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	/** createVectorHelper */
	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public String toString() {
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
