// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagShort (only the members this project calls).
package net.minecraft.nbt;

public class NBTTagShort extends NBTBase.NBTPrimitive {
	private short data;

	public NBTTagShort(short data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 2;
	}

	public NBTBase func_74737_b() {
		return new NBTTagShort(this.data);
	}

	public long func_150291_c() {
		return (long) this.data;
	}

	public int func_150287_d() {
		return (int) this.data;
	}

	public double func_150286_g() {
		return (double) this.data;
	}
}
