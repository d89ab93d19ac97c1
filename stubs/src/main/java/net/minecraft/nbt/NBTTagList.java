// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagList (only the members this project calls).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	public byte func_74732_a() {
		return 9;
	}

	/** copy: deep */
	public NBTBase func_74737_b() {
		NBTTagList l = new NBTTagList();
		l.tagType = this.tagType;
		for (NBTBase t : this.tagList) {
			l.tagList.add(t.func_74737_b());
		}
		return l;
	}

	/** appendTag: the first tag fixes the list's type; other types are refused, as in the game */
	public void func_74742_a(NBTBase tag) {
		if (this.tagType == 0) {
			this.tagType = tag.func_74732_a();
		} else if (this.tagType != tag.func_74732_a()) {
			return;
		}
		this.tagList.add(tag);
	}

	/** func_150304_a: set */
	public void func_150304_a(int index, NBTBase tag) {
		if (index >= 0 && index < this.tagList.size()) {
			this.tagList.set(index, tag);
		}
	}

	/** removeTag */
	public NBTBase func_74744_a(int index) {
		return this.tagList.remove(index);
	}

	/** getCompoundTagAt */
	public NBTTagCompound func_150305_b(int index) {
		if (index >= 0 && index < this.tagList.size()) {
			NBTBase t = this.tagList.get(index);
			if (t instanceof NBTTagCompound) {
				return (NBTTagCompound) t;
			}
		}
		return new NBTTagCompound();
	}

	/** func_150306_c: getIntArrayAt */
	public int[] func_150306_c(int index) {
		if (index >= 0 && index < this.tagList.size() && this.tagList.get(index) instanceof NBTTagIntArray) {
			return ((NBTTagIntArray) this.tagList.get(index)).func_150302_c();
		}
		return new int[0];
	}

	/** func_150307_f: getStringTagAt */
	public String func_150307_f(int index) {
		if (index >= 0 && index < this.tagList.size()) {
			NBTBase t = this.tagList.get(index);
			return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : t.toString();
		}
		return "";
	}

	/** func_150309_d: getDoubleAt */
	public double func_150309_d(int index) {
		if (index >= 0 && index < this.tagList.size() && this.tagList.get(index) instanceof NBTTagDouble) {
			return ((NBTTagDouble) this.tagList.get(index)).func_150286_g();
		}
		return 0.0D;
	}

	/** func_150308_e: getFloatAt */
	public float func_150308_e(int index) {
		if (index >= 0 && index < this.tagList.size() && this.tagList.get(index) instanceof NBTTagFloat) {
			return ((NBTTagFloat) this.tagList.get(index)).func_150288_h();
		}
		return 0.0F;
	}

	/** the tag at index (for CompressedStreamTools) */
	NBTBase get(int index) {
		return this.tagList.get(index);
	}

	/** tagCount */
	public int func_74745_c() {
		return this.tagList.size();
	}

	/** func_150303_d: getTagType */
	public int func_150303_d() {
		return this.tagType;
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).tagList.equals(this.tagList);
	}

	public int hashCode() {
		return this.tagList.hashCode();
	}

	public String toString() {
		return this.tagList.toString();
	}
}
