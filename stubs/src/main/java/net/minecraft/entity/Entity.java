// Stand-in for Minecraft 1.7.10's net.minecraft.entity.Entity (only the members this project calls).
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;
	private int field_145783_c; // entityId
	/** worldObj */
	public World field_70170_p;
	public double field_70169_q; // prevPosX
	public double field_70167_r; // prevPosY
	public double field_70166_s; // prevPosZ
	public double field_70165_t; // posX
	public double field_70163_u; // posY
	public double field_70161_v; // posZ
	public double field_70159_w; // motionX
	public double field_70181_x; // motionY
	public double field_70179_y; // motionZ
	public float field_70177_z; // rotationYaw
	public float field_70125_A; // rotationPitch
	/** boundingBox */
	public final AxisAlignedBB field_70121_D;
	public boolean field_70122_E; // onGround
	public boolean field_70133_I; // velocityChanged
	public boolean field_70128_L; // isDead
	public float field_70129_M; // yOffset
	public float field_70130_N = 0.6F; // width
	public float field_70131_O = 1.8F; // height
	public float field_70143_R; // fallDistance
	public float field_70139_V; // ySize
	public boolean field_70145_X; // noClip
	protected Random field_70146_Z; // rand
	public int field_70173_aa; // ticksExisted
	public int field_71093_bK; // dimension
	private int field_70151_c; // fire
	protected boolean field_70178_ae; // isImmuneToFire
	protected UUID field_96093_i; // entityUniqueID

	public Entity(World world) {
		this.field_145783_c = nextEntityID++;
		this.field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		this.field_70146_Z = new Random();
		this.field_96093_i = UUID.randomUUID();
		this.field_70170_p = world;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
	}

	/** entityInit */
	protected abstract void func_70088_a();

	public UUID getPersistentID() {
		return this.field_96093_i;
	}

	/** setDead */
	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** setSize */
	protected void func_70105_a(float width, float height) {
		// The box is re-centred on the position here, while the game keeps the box's minimum
		// corner and grows it from there.
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/** setPosition: moves the entity and its bounding box */
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float f = this.field_70130_N / 2.0F;
		float f1 = this.field_70131_O;
		double minY = y - this.field_70129_M + this.field_70139_V;
		this.field_70121_D.func_72324_b(x - f, minY, z - f, x + f, minY + f1, z + f);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y + this.field_70129_M;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y + this.field_70129_M, z);
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/** onUpdate */
	public void func_70071_h_() {
		this.func_70030_z();
	}

	/** onEntityUpdate */
	public void func_70030_z() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		++this.field_70173_aa;
		// Fire ticks down by one here on either world side, unlike the game, which clears it on
		// the client and drops it by four a tick for fire-immune entities.
		if (this.field_70151_c > 0) {
			if (this.field_70151_c % 20 == 0 && !this.field_70178_ae) {
				this.func_70097_a(DamageSource.field_76370_b, 1.0F);
			}
			--this.field_70151_c;
		}
		if (this.field_70163_u < -64.0D) {
			this.func_70076_C();
		}
	}

	/** kill (fell out of the world) */
	protected void func_70076_C() {
		this.func_70106_y();
	}

	/**
	 * moveEntity: moves by the offset, stopped by the blocks' collision boxes (as the game clips y, then x,
	 * then z), then tells the blocks inside the box (onEntityCollidedWithBlock). noClip moves freely.
	 */
	public void func_70091_d(double dx, double dy, double dz) {
		if (this.field_70145_X) {
			this.field_70121_D.func_72317_d(dx, dy, dz);
			this.syncPositionFromBox();
			return;
		}
		double ox = dx, oy = dy, oz = dz;
		// Unlike the game, there is no stepping up onto blocks and no slowdown in webs.
		List boxes = this.field_70170_p.func_72945_a(this, this.field_70121_D.func_72321_a(dx, dy, dz));
		for (Object o : boxes) {
			dy = yOffset((AxisAlignedBB) o, this.field_70121_D, dy);
		}
		this.field_70121_D.func_72317_d(0.0D, dy, 0.0D);
		for (Object o : boxes) {
			dx = xOffset((AxisAlignedBB) o, this.field_70121_D, dx);
		}
		this.field_70121_D.func_72317_d(dx, 0.0D, 0.0D);
		for (Object o : boxes) {
			dz = zOffset((AxisAlignedBB) o, this.field_70121_D, dz);
		}
		this.field_70121_D.func_72317_d(0.0D, 0.0D, dz);
		this.syncPositionFromBox();
		this.field_70122_E = oy != dy && oy < 0.0D;
		// Landing only resets the fall distance here; the game first applies fall damage from it.
		if (this.field_70122_E) {
			this.field_70143_R = 0.0F;
		} else if (dy < 0.0D) {
			this.field_70143_R -= dy;
		}
		if (ox != dx) {
			this.field_70159_w = 0.0D;
		}
		if (oy != dy) {
			this.field_70181_x = 0.0D;
		}
		if (oz != dz) {
			this.field_70179_y = 0.0D;
		}
		this.func_145775_I();
	}

	private void syncPositionFromBox() {
		this.field_70165_t = (this.field_70121_D.field_72340_a + this.field_70121_D.field_72336_d) / 2.0D;
		this.field_70163_u = this.field_70121_D.field_72338_b + this.field_70129_M - this.field_70139_V;
		this.field_70161_v = (this.field_70121_D.field_72339_c + this.field_70121_D.field_72334_f) / 2.0D;
	}

	private static double yOffset(AxisAlignedBB b, AxisAlignedBB me, double d) {
		if (me.field_72336_d > b.field_72340_a && me.field_72340_a < b.field_72336_d && me.field_72334_f > b.field_72339_c && me.field_72339_c < b.field_72334_f) {
			if (d > 0.0D && me.field_72337_e <= b.field_72338_b) {
				d = Math.min(d, b.field_72338_b - me.field_72337_e);
			}
			if (d < 0.0D && me.field_72338_b >= b.field_72337_e) {
				d = Math.max(d, b.field_72337_e - me.field_72338_b);
			}
		}
		return d;
	}

	private static double xOffset(AxisAlignedBB b, AxisAlignedBB me, double d) {
		if (me.field_72337_e > b.field_72338_b && me.field_72338_b < b.field_72337_e && me.field_72334_f > b.field_72339_c && me.field_72339_c < b.field_72334_f) {
			if (d > 0.0D && me.field_72336_d <= b.field_72340_a) {
				d = Math.min(d, b.field_72340_a - me.field_72336_d);
			}
			if (d < 0.0D && me.field_72340_a >= b.field_72336_d) {
				d = Math.max(d, b.field_72336_d - me.field_72340_a);
			}
		}
		return d;
	}

	private static double zOffset(AxisAlignedBB b, AxisAlignedBB me, double d) {
		if (me.field_72336_d > b.field_72340_a && me.field_72340_a < b.field_72336_d && me.field_72337_e > b.field_72338_b && me.field_72338_b < b.field_72337_e) {
			if (d > 0.0D && me.field_72334_f <= b.field_72339_c) {
				d = Math.min(d, b.field_72339_c - me.field_72334_f);
			}
			if (d < 0.0D && me.field_72339_c >= b.field_72334_f) {
				d = Math.max(d, b.field_72334_f - me.field_72339_c);
			}
		}
		return d;
	}

	/** doBlockCollisions: onEntityCollidedWithBlock for the blocks inside the box */
	protected void func_145775_I() {
		int x1 = MathHelper.func_76128_c(this.field_70121_D.field_72340_a + 0.001D);
		int y1 = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.001D);
		int z1 = MathHelper.func_76128_c(this.field_70121_D.field_72339_c + 0.001D);
		int x2 = MathHelper.func_76128_c(this.field_70121_D.field_72336_d - 0.001D);
		int y2 = MathHelper.func_76128_c(this.field_70121_D.field_72337_e - 0.001D);
		int z2 = MathHelper.func_76128_c(this.field_70121_D.field_72334_f - 0.001D);
		for (int x = x1; x <= x2; ++x) {
			for (int y = y1; y <= y2; ++y) {
				for (int z = z1; z <= z2; ++z) {
					Block block = this.field_70170_p.func_147439_a(x, y, z);
					if (!block.isAir(this.field_70170_p, x, y, z)) {
						block.func_149670_a(this.field_70170_p, x, y, z, this);
					}
				}
			}
		}
	}

	/** attackEntityFrom: plain entities take no damage */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return 0.0F;
	}

	/** getDistanceSqToEntity */
	public double func_70068_e(Entity e) {
		double dx = this.field_70165_t - e.field_70165_t;
		double dy = this.field_70163_u - e.field_70163_u;
		double dz = this.field_70161_v - e.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceSq */
	public double func_70092_e(double x, double y, double z) {
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistance */
	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(this.func_70092_e(x, y, z));
	}

	/** setFire */
	public void func_70015_d(int seconds) {
		int t = seconds * 20;
		// Unlike the game, the burn time is not shortened by fire-protection armour.
		if (this.field_70151_c < t) {
			this.field_70151_c = t;
		}
	}

	/** dealFireDamage */
	protected void func_70081_e(int amount) {
		if (!this.field_70178_ae) {
			this.func_70097_a(DamageSource.field_76372_a, amount);
		}
	}

	/** onStruckByLightning */
	public void func_70077_a(EntityLightningBolt bolt) {
		this.func_70081_e(5);
		++this.field_70151_c;
		if (this.field_70151_c == 0) {
			this.func_70015_d(8);
		}
	}

	/** getBrightness */
	public float func_70013_c(float partial) {
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int z = MathHelper.func_76128_c(this.field_70161_v);
		int y = MathHelper.func_76128_c(this.field_70163_u - this.field_70129_M + (this.field_70121_D.field_72337_e - this.field_70121_D.field_72338_b) * 0.66D);
		// The light level is divided linearly by 15 here, where the game maps it through the world
		// provider's brightness table and gives 0 for unloaded columns.
		return this.field_70170_p.func_72957_l(x, y, z) / 15.0F;
	}

	/** getCommandSenderName */
	public String func_70005_c_() {
		String s = EntityList.func_75621_b(this);
		// The raw entity string is returned here, not translated into a display name as the game
		// does.
		return s == null ? "generic" : s;
	}

	public boolean equals(Object o) {
		return o instanceof Entity && ((Entity) o).field_145783_c == this.field_145783_c;
	}

	public int hashCode() {
		return this.field_145783_c;
	}

	public String toString() {
		return this.getClass().getSimpleName() + "[" + this.func_70005_c_() + " at " + this.field_70165_t + ", " + this.field_70163_u + ", " + this.field_70161_v + "]";
	}
}
