// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagByteArray (only the members this project calls).
package net.minecraft.nbt;

import java.util.Arrays;

/**
 * Lacks the game's byte-count toString, so prints Object's default.
 */
public class NBTTagByteArray extends NBTBase {
	private byte[] data;

	public NBTTagByteArray(byte[] data) {
		this.data = data;
	}

	public byte func_74732_a() {
		return 7;
	}

	public NBTBase func_74737_b() {
		return new NBTTagByteArray(this.data.clone());
	}

	/** getByteArray */
	public byte[] func_150292_c() {
		return this.data;
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagByteArray && Arrays.equals(((NBTTagByteArray) o).data, this.data);
	}

	public int hashCode() {
		return Arrays.hashCode(this.data);
	}
}
