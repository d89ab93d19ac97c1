// Stand-in for Minecraft 1.7.10's net.minecraft.util.DamageSource (only the members this project calls).
package net.minecraft.util;

public class DamageSource {
	public static DamageSource field_76372_a = new DamageSource("inFire");
	public static DamageSource field_76370_b = new DamageSource("onFire");

	/**
	 * The type is dropped; the game stores it.
	 */
	protected DamageSource(String type) {
	}

	/** setExplosionSource */
	public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion) {
		return new DamageSource("explosion");
	}
}
