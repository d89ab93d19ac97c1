// Stand-in for Minecraft 1.7.10's net.minecraft.util.AxisAlignedBB (only the members this project calls).
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a; // minX
	public double field_72338_b; // minY
	public double field_72339_c; // minZ
	public double field_72336_d; // maxX
	public double field_72337_e; // maxY
	public double field_72334_f; // maxZ

	protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = x1;
		this.field_72338_b = y1;
		this.field_72339_c = z1;
		this.field_72336_d = x2;
		this.field_72337_e = y2;
		this.field_72334_f = z2;
	}

	/** getBoundingBox */
	public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** setBounds */
	public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = x1;
		this.field_72338_b = y1;
		this.field_72339_c = z1;
		this.field_72336_d = x2;
		this.field_72337_e = y2;
		this.field_72334_f = z2;
		return this;
	}

	/** addCoord: stretched in the direction given */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		double x1 = this.field_72340_a, y1 = this.field_72338_b, z1 = this.field_72339_c;
		double x2 = this.field_72336_d, y2 = this.field_72337_e, z2 = this.field_72334_f;
		if (x < 0) x1 += x; else x2 += x;
		if (y < 0) y1 += y; else y2 += y;
		if (z < 0) z1 += z; else z2 += z;
		return func_72330_a(x1, y1, z1, x2, y2, z2);
	}

	/** expand: grown by the amounts on every side (new box) */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return func_72330_a(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z,
				this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** offset (this box, moved) */
	public AxisAlignedBB func_72317_d(double x, double y, double z) {
		this.field_72340_a += x;
		this.field_72338_b += y;
		this.field_72339_c += z;
		this.field_72336_d += x;
		this.field_72337_e += y;
		this.field_72334_f += z;
		return this;
	}

	/** intersectsWith */
	public boolean func_72326_a(AxisAlignedBB o) {
		return o.field_72336_d > this.field_72340_a && o.field_72340_a < this.field_72336_d
				&& o.field_72337_e > this.field_72338_b && o.field_72338_b < this.field_72337_e
				&& o.field_72334_f > this.field_72339_c && o.field_72339_c < this.field_72334_f;
	}

	public String toString() {
		return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> "
				+ this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
	}
}
