// Stand-in for Minecraft 1.7.10's net.minecraft.potion.Potion (only the members this project calls).
// Effects are only held and timed by the stand-in; they do nothing to the entity.
package net.minecraft.potion;

public class Potion {
	/** potionTypes */
	public static final Potion[] field_76425_a = new Potion[32];
	public static final Potion field_76424_c = new Potion(1, false).func_76390_b("potion.moveSpeed");
	public static final Potion field_76421_d = new Potion(2, true).func_76390_b("potion.moveSlowdown");
	public static final Potion field_76422_e = new Potion(3, false).func_76390_b("potion.digSpeed");
	public static final Potion field_76419_f = new Potion(4, true).func_76390_b("potion.digSlowDown");
	public static final Potion field_76420_g = new Potion(5, false).func_76390_b("potion.damageBoost");
	public static final Potion field_76432_h = new Potion(6, false).func_76390_b("potion.heal");
	public static final Potion field_76433_i = new Potion(7, true).func_76390_b("potion.harm");
	public static final Potion field_76430_j = new Potion(8, false).func_76390_b("potion.jump");
	public static final Potion field_76431_k = new Potion(9, true).func_76390_b("potion.confusion");
	public static final Potion field_76428_l = new Potion(10, false).func_76390_b("potion.regeneration");
	public static final Potion field_76429_m = new Potion(11, false).func_76390_b("potion.resistance");
	public static final Potion field_76426_n = new Potion(12, false).func_76390_b("potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, false).func_76390_b("potion.waterBreathing");
	public static final Potion field_76441_p = new Potion(14, false).func_76390_b("potion.invisibility");
	public static final Potion field_76440_q = new Potion(15, true).func_76390_b("potion.blindness");
	public static final Potion field_76439_r = new Potion(16, false).func_76390_b("potion.nightVision");
	public static final Potion field_76438_s = new Potion(17, true).func_76390_b("potion.hunger");
	public static final Potion field_76437_t = new Potion(18, true).func_76390_b("potion.weakness");
	public static final Potion field_76436_u = new Potion(19, true).func_76390_b("potion.poison");
	public static final Potion field_82731_v = new Potion(20, true).func_76390_b("potion.wither");
	public static final Potion field_76434_w = new Potion(21, false).func_76390_b("potion.healthBoost");
	public static final Potion field_76444_x = new Potion(22, false).func_76390_b("potion.absorption");
	public static final Potion field_76443_y = new Potion(23, false).func_76390_b("potion.saturation");

	/** id */
	public final int field_76415_H;
	private String name = "";
	private final boolean isBadEffect;

	protected Potion(int id, boolean bad) {
		this.field_76415_H = id;
		this.isBadEffect = bad;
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

	/** isBadEffect */
	public boolean func_76398_f() {
		return this.isBadEffect;
	}
}
