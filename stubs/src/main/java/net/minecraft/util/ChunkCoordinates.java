// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChunkCoordinates (only the members this project calls).
package net.minecraft.util;

public class ChunkCoordinates implements Comparable {
	public int field_71574_a; // posX
	public int field_71572_b; // posY
	public int field_71573_c; // posZ

	public ChunkCoordinates(int x, int y, int z) {
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}

	public ChunkCoordinates(ChunkCoordinates c) {
		this(c.field_71574_a, c.field_71572_b, c.field_71573_c);
	}

	public boolean equals(Object o) {
		if (!(o instanceof ChunkCoordinates)) {
			return false;
		}
		ChunkCoordinates c = (ChunkCoordinates) o;
		return this.field_71574_a == c.field_71574_a && this.field_71572_b == c.field_71572_b && this.field_71573_c == c.field_71573_c;
	}

	public int hashCode() {
		return this.field_71574_a + this.field_71573_c << 8 + this.field_71572_b << 16;
	}

	public int compareTo(Object o) {
		ChunkCoordinates c = (ChunkCoordinates) o;
		return this.field_71572_b == c.field_71572_b ? (this.field_71573_c == c.field_71573_c ? this.field_71574_a - c.field_71574_a
				: this.field_71573_c - c.field_71573_c) : this.field_71572_b - c.field_71572_b;
	}

	public String toString() {
		return "Pos{x=" + this.field_71574_a + ", y=" + this.field_71572_b + ", z=" + this.field_71573_c + "}";
	}
}
