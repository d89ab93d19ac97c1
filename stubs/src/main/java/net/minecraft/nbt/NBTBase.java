// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTBase (only the members this project calls).
package net.minecraft.nbt;

public abstract class NBTBase {
	/** getId */
	public abstract byte func_74732_a();

	/** copy (deep) */
	public abstract NBTBase func_74737_b();

	public abstract static class NBTPrimitive extends NBTBase {
		/** getLong */
		public abstract long func_150291_c();

		/** getInt */
		public abstract int func_150287_d();

		/** getShort */
		public short func_150289_e() {
			return (short) func_150287_d();
		}

		/** getByte */
		public byte func_150290_f() {
			return (byte) func_150287_d();
		}

		/** getDouble */
		public abstract double func_150286_g();

		/** getFloat */
		public float func_150288_h() {
			return (float) func_150286_g();
		}

		/**
		 * Large longs compare as doubles here, unlike the game's exact compare.
		 */
		public boolean equals(Object o) {
			return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).func_150286_g() == func_150286_g();
		}

		public int hashCode() {
			return (int) func_150291_c();
		}

		public String toString() {
			return String.valueOf(func_150286_g());
		}
	}
}
