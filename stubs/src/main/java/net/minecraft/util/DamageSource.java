// Stand-in for Minecraft 1.7.10's net.minecraft.util.DamageSource (only the members this project calls).
package net.minecraft.util;

public class DamageSource {
	public static DamageSource field_76372_a = new DamageSource("inFire");
	public static DamageSource field_76370_b = new DamageSource("onFire");
	public static DamageSource field_76371_c = new DamageSource("lava");
	public static DamageSource field_76369_e = new DamageSource("drown");
	public static DamageSource field_76379_h = new DamageSource("fall");
	public static DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static DamageSource field_76377_j = new DamageSource("generic");
	public static DamageSource field_76376_m = new DamageSource("magic");

	/** damageType */
	public String field_76373_n;

	protected DamageSource(String type) {
		this.field_76373_n = type;
	}

	/** setExplosionSource */
	public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
		return new DamageSource("explosion");
	}

	/** getDamageType */
	public String func_76355_l() {
		return this.field_76373_n;
	}
}
