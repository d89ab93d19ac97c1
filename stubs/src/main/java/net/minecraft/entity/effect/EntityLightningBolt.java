// Stand-in for Minecraft 1.7.10's net.minecraft.entity.effect.EntityLightningBolt (only the members this project calls).
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
	/** lightningState */
	private int field_70262_b;
	/** boltVertex */
	public long field_70264_a;
	/** boltLivingTime */
	private int field_70263_c;

	/**
	 * No fire is placed, neither here nor on restrikes; vanilla may set fire blocks where the bolt
	 * lands.
	 */
	public EntityLightningBolt(World world, double x, double y, double z) {
		super(world);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		this.field_70262_b = 2;
		this.field_70264_a = this.field_70146_Z.nextLong();
		this.field_70263_c = this.field_70146_Z.nextInt(3) + 1;
	}

	protected void func_70088_a() {
	}

	/** onUpdate: thunder, then the entities close by are struck while it lives */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70262_b == 2) {
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "ambient.weather.thunder", 10000.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 2.0F, 0.5F + this.field_70146_Z.nextFloat() * 0.2F);
		}
		--this.field_70262_b;
		if (this.field_70262_b < 0) {
			if (this.field_70263_c == 0) {
				this.func_70106_y();
			} else if (this.field_70262_b < -this.field_70146_Z.nextInt(10)) {
				--this.field_70263_c;
				this.field_70262_b = 1;
				this.field_70264_a = this.field_70146_Z.nextLong();
			}
		}
		if (this.field_70262_b >= 0 && !this.field_70170_p.field_72995_K) {
			double d = 3.0D;
			List list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(this.field_70165_t - d, this.field_70163_u - d,
					this.field_70161_v - d, this.field_70165_t + d, this.field_70163_u + 6.0D + d, this.field_70161_v + d));
			for (Object o : list) {
				((Entity) o).func_70077_a(this);
			}
		}
	}
}
