// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityLavaFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Has no onUpdate of its own, unlike the game's class.
 */
public class EntityLavaFX extends EntityFX {
	public EntityLavaFX(World world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		field_70159_w *= 0.800000011920929D;
		field_70181_x *= 0.800000011920929D;
		field_70179_y *= 0.800000011920929D;
		field_70181_x = (double) (field_70146_Z.nextFloat() * 0.4F + 0.05F);
		field_70552_h = field_70553_i = field_70551_j = 1.0F;
		field_70544_f *= field_70146_Z.nextFloat() * 2.0F + 0.2F;
		field_70547_e = (int) (16.0D / (Math.random() * 0.8D + 0.2D));
		field_70145_X = false;
		func_70536_a(49);
	}

	// onUpdate: falls, puts out smoke that thins with age, and slows on the ground.
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}
		float f = (float) field_70546_d / (float) field_70547_e;
		if (field_70146_Z.nextFloat() > f) {
			field_70170_p.func_72869_a("smoke", field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y);
		}
		field_70181_x -= 0.03D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.9990000128746033D;
		field_70181_x *= 0.9990000128746033D;
		field_70179_y *= 0.9990000128746033D;
		if (field_70122_E) {
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
		}
	}
}
