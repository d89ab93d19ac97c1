// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntitySpellParticleFX (only the members this project calls): set up as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySpellParticleFX extends EntityFX {
	private int field_70588_a = 128;

	public EntitySpellParticleFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world, x, y, z, motionX, motionY, motionZ);
		field_70181_x *= 0.20000000298023224D;
		if (motionX == 0.0D && motionZ == 0.0D) {
			field_70159_w *= 0.10000000149011612D;
			field_70179_y *= 0.10000000149011612D;
		}
		field_70544_f *= 0.75F;
		field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
		field_70145_X = false;
	}

	// onUpdate: steps through the 8 spell textures from its base index as it ages, rising slowly.
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}
		func_70536_a(field_70588_a + (7 - field_70546_d * 8 / field_70547_e));
		field_70181_x += 0.004D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		if (field_70163_u == field_70167_r) {
			field_70159_w *= 1.1D;
			field_70179_y *= 1.1D;
		}
		field_70159_w *= 0.9599999785423279D;
		field_70181_x *= 0.9599999785423279D;
		field_70179_y *= 0.9599999785423279D;
		if (field_70122_E) {
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
		}
	}

	// setBaseSpellTextureIndex
	public void func_70589_b(int index) {
		field_70588_a = index;
	}
}
