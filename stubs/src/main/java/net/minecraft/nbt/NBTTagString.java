// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagString (only the members this project calls).
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private String data;

	public NBTTagString(String data) {
		// Null becomes empty here; the game's constructor throws IllegalArgumentException instead.
		this.data = data == null ? "" : data;
	}

	public byte func_74732_a() {
		return 8;
	}

	public NBTBase func_74737_b() {
		return new NBTTagString(this.data);
	}

	/** getString */
	public String func_150285_a_() {
		return this.data;
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((NBTTagString) o).data.equals(this.data);
	}

	public int hashCode() {
		return this.data.hashCode();
	}

	public String toString() {
		return "\"" + this.data + "\"";
	}
}
