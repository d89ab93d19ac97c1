// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagCompound (only the members this project calls).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	private Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	public byte func_74732_a() {
		return 10;
	}

	/** copy: deep */
	public NBTBase func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : this.tagMap.entrySet()) {
			c.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		}
		return c;
	}

	/** getKeySet */
	public Set func_150296_c() {
		return this.tagMap.keySet();
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase tag) {
		this.tagMap.put(key, tag);
	}

	/** setByte */
	public void func_74774_a(String key, byte v) {
		this.tagMap.put(key, new NBTTagByte(v));
	}

	/** setShort */
	public void func_74777_a(String key, short v) {
		this.tagMap.put(key, new NBTTagShort(v));
	}

	/** setInteger */
	public void func_74768_a(String key, int v) {
		this.tagMap.put(key, new NBTTagInt(v));
	}

	/** setLong */
	public void func_74772_a(String key, long v) {
		this.tagMap.put(key, new NBTTagLong(v));
	}

	/** setFloat */
	public void func_74776_a(String key, float v) {
		this.tagMap.put(key, new NBTTagFloat(v));
	}

	/** setDouble */
	public void func_74780_a(String key, double v) {
		this.tagMap.put(key, new NBTTagDouble(v));
	}

	/** setString */
	public void func_74778_a(String key, String v) {
		this.tagMap.put(key, new NBTTagString(v));
	}

	/** setByteArray */
	public void func_74773_a(String key, byte[] v) {
		this.tagMap.put(key, new NBTTagByteArray(v));
	}

	/** setIntArray */
	public void func_74783_a(String key, int[] v) {
		this.tagMap.put(key, new NBTTagIntArray(v));
	}

	/** setBoolean */
	public void func_74757_a(String key, boolean v) {
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	/** getTag */
	public NBTBase func_74781_a(String key) {
		return this.tagMap.get(key);
	}

	/** func_150299_b: getTagType (0 when missing) */
	public byte func_150299_b(String key) {
		NBTBase t = this.tagMap.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	/** hasKey(key, type); 99 matches any number */
	public boolean func_150297_b(String key, int type) {
		byte t = func_150299_b(key);
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	private NBTBase.NBTPrimitive num(String key) {
		NBTBase t = this.tagMap.get(key);
		return t instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) t : null;
	}

	/** getByte */
	public byte func_74771_c(String key) {
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0 : n.func_150290_f();
	}

	/** getShort */
	public short func_74765_d(String key) {
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0 : n.func_150289_e();
	}

	/** getInteger */
	public int func_74762_e(String key) {
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0 : n.func_150287_d();
	}

	/** getLong */
	public long func_74763_f(String key) {
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0L : n.func_150291_c();
	}

	/** getFloat */
	public float func_74760_g(String key) {
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0F : n.func_150288_h();
	}

	/** getDouble */
	public double func_74769_h(String key) {
		NBTBase.NBTPrimitive n = num(key);
		return n == null ? 0D : n.func_150286_g();
	}

	/** getString */
	public String func_74779_i(String key) {
		NBTBase t = this.tagMap.get(key);
		return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
	}

	/** getByteArray */
	public byte[] func_74770_j(String key) {
		NBTBase t = this.tagMap.get(key);
		return t instanceof NBTTagByteArray ? ((NBTTagByteArray) t).func_150292_c() : new byte[0];
	}

	/** getIntArray */
	public int[] func_74759_k(String key) {
		NBTBase t = this.tagMap.get(key);
		return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).func_150302_c() : new int[0];
	}

	/** getCompoundTag */
	public NBTTagCompound func_74775_l(String key) {
		NBTBase t = this.tagMap.get(key);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	/** getTagList(key, type) */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase t = this.tagMap.get(key);
		if (t instanceof NBTTagList) {
			NBTTagList l = (NBTTagList) t;
			if (l.func_74745_c() == 0 || l.func_150303_d() == type) {
				return l;
			}
		}
		return new NBTTagList();
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(this.tagMap);
	}

	public int hashCode() {
		return this.tagMap.hashCode();
	}

	/**
	 * Prints HashMap's key=value form, not the game's key:value text.
	 */
	public String toString() {
		return this.tagMap.toString();
	}
}
