// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagIntArray (only the members this project calls).
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Lacks the game's value-listing toString, so prints Object's default.
 */
public class NBTTagIntArray extends NBTBase {
	private int[] data;

	public NBTTagIntArray(int[] data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 11;
	}

	public NBTBase func_74737_b() {
		return new NBTTagIntArray(this.data.clone());
	}

	/** getIntArray */
	public int[] func_150302_c() {
		return this.data;
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray) o).data, this.data);
	}

	public int hashCode() {
		return Arrays.hashCode(this.data);
	}
}
