// Stand-in for Minecraft 1.7.10's net.minecraft.util.Vec3 (only the members this project calls).
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a; // xCoord
	public double field_72448_b; // yCoord
	public double field_72449_c; // zCoord

	protected Vec3(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	/** createVectorHelper */
	public static Vec3 func_72443_a(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	/** addVector */
	public Vec3 func_72441_c(double x, double y, double z) {
		return new Vec3(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	/** subtract: other - this */
	public Vec3 func_72444_a(Vec3 o) {
		return new Vec3(o.field_72450_a - this.field_72450_a, o.field_72448_b - this.field_72448_b, o.field_72449_c - this.field_72449_c);
	}

	/** normalize */
	public Vec3 func_72432_b() {
		double l = func_72433_c();
		return l < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(this.field_72450_a / l, this.field_72448_b / l, this.field_72449_c / l);
	}

	/** lengthVector */
	public double func_72433_c() {
		return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
	}

	/** squareDistanceTo */
	public double func_72436_e(Vec3 o) {
		double dx = o.field_72450_a - this.field_72450_a, dy = o.field_72448_b - this.field_72448_b, dz = o.field_72449_c - this.field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** distanceTo */
	public double func_72438_d(Vec3 o) {
		return Math.sqrt(func_72436_e(o));
	}

	public String toString() {
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
