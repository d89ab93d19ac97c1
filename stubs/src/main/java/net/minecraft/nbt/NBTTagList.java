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
			// Drops the tag silently, while the game also prints a warning to standard error.
			return;
		}
		this.tagList.add(tag);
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
