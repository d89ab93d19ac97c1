// Stand-in for Minecraft 1.7.10's net.minecraft.client.particle.EntityFX (only the members this project calls): the particle moves and ages as in the game, drawing is a no-op.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	protected int field_94054_b;
	protected float field_70548_b;
	protected float field_70549_c;
	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70544_f;
	protected float field_70545_g;
	protected float field_70552_h;
	protected float field_70553_i;
	protected float field_70551_j;

	protected EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		field_70129_M = field_70131_O / 2.0F;
		func_70107_b(x, y, z);
		field_70552_h = field_70553_i = field_70551_j = 1.0F;
		field_70548_b = field_70146_Z.nextFloat() * 3.0F;
		field_70549_c = field_70146_Z.nextFloat() * 3.0F;
		field_70544_f = (field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
		field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
		field_70546_d = 0;
	}

	// The given motion plus a random spread, scaled to a small speed with a slight upward push.
	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this(world, x, y, z);
		field_70159_w = motionX + (Math.random() * 2.0D - 1.0D) * 0.4D;
		field_70181_x = motionY + (Math.random() * 2.0D - 1.0D) * 0.4D;
		field_70179_y = motionZ + (Math.random() * 2.0D - 1.0D) * 0.4D;
		float speed = (float) (Math.random() + Math.random() + 1.0D) * 0.15F;
		float length = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		field_70159_w = field_70159_w / length * speed * 0.4D;
		field_70181_x = field_70181_x / length * speed * 0.4D + 0.1D;
		field_70179_y = field_70179_y / length * speed * 0.4D;
	}

	// setRBGColorF
	public void func_70538_b(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}

	// setAlphaF
	public void func_82338_g(float alpha) {
	}

	// getRedColorF
	public float func_70534_d() {
		return field_70552_h;
	}

	// getGreenColorF
	public float func_70542_f() {
		return field_70553_i;
	}

	// getBlueColorF
	public float func_70535_g() {
		return field_70551_j;
	}

	protected void func_70088_a() {
	}

	// onUpdate: ages (dies past its max age), falls by its gravity, moves and slows down.
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e) {
			func_70106_y();
		}
		field_70181_x -= 0.04D * (double) field_70545_g;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.9800000190734863D;
		field_70181_x *= 0.9800000190734863D;
		field_70179_y *= 0.9800000190734863D;
		if (field_70122_E) {
			field_70159_w *= 0.699999988079071D;
			field_70179_y *= 0.699999988079071D;
		}
	}

	// getFXLayer: 0 particle sheet, 1 block atlas, 2 item atlas, 3 custom.
	public int func_70537_b() {
		return 0;
	}

	// setParticleIcon
	public void func_110125_a(IIcon icon) {
	}

	// setParticleTextureIndex: only for particles on the particle sheet.
	public void func_70536_a(int index) {
		if (func_70537_b() != 0) {
			throw new RuntimeException("Invalid call to Particle.setMiscTex");
		}
		// The game also keeps the row, index / 16; here 65 keeps only column 1 and drops row 4.
		field_94054_b = index % 16;
	}

	// nextTextureIndexX
	public void func_94053_h() {
		++field_94054_b;
	}
}
