// Stand-in for Minecraft 1.7.10's net.minecraft.entity.item.EntityTNTPrimed (only the members this project calls).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	/** fuse (ticks left) */
	public int field_70516_a;

	public EntityTNTPrimed(World world) {
		super(world);
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	/**
	 * The placer argument is ignored; vanilla stores it so the explosion can be credited to it.
	 */
	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		this(world);
		this.func_70107_b(x, y, z);
		float f = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70159_w = -((float) Math.sin(f)) * 0.02F;
		this.field_70181_x = 0.2D;
		this.field_70179_y = -((float) Math.cos(f)) * 0.02F;
		this.field_70516_a = 80;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	protected void func_70088_a() {
	}

	/** onUpdate: falls, burns the fuse, explodes at 0 */
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70122_E) {
			this.field_70159_w *= 0.7D;
			this.field_70179_y *= 0.7D;
			this.field_70181_x *= -0.5D;
		}
		if (this.field_70516_a-- <= 0) {
			this.func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				this.func_70515_d();
			}
		} else {
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}

	/** explode (private, as in the game) */
	private void func_70515_d() {
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 4.0F, true);
	}
}
