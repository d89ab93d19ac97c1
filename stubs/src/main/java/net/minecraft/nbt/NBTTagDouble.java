// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagDouble (only the members this project calls).
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
	private double data;

	public NBTTagDouble(double data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 6;
	}

	public NBTBase func_74737_b() {
		return new NBTTagDouble(this.data);
	}

	public long func_150291_c() {
		return (long) this.data;
	}

	/**
	 * Truncates, so -1.5 gives -1 here, where the game floors it to -2.
	 */
	public int func_150287_d() {
		return (int) this.data;
	}

	public double func_150286_g() {
		return (double) this.data;
	}
}
