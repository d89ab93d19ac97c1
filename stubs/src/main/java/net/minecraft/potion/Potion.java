// Stand-in for Minecraft 1.7.10's net.minecraft.potion.Potion (only the members this project calls).
// Effects are only held and timed by the stand-in; they do nothing to the entity.
package net.minecraft.potion;

public class Potion {
	/** potionTypes */
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76431_k = new Potion(9, true).func_76390_b("potion.confusion");
	public static final Potion field_76438_s = new Potion(17, true).func_76390_b("potion.hunger");
	public static final Potion field_76436_u = new Potion(19, true).func_76390_b("potion.poison");

	/** id */
	public final int field_76415_H;
	private String name = "";

	protected Potion(int id, boolean bad) {
		this.field_76415_H = id;
		field_76425_a[id] = this;
	}

	/** getId */
	public int func_76396_c() {
		return this.field_76415_H;
	}

	/** setPotionName */
	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	/** getName */
	public String func_76393_a() {
		return this.name;
	}
}
