// Stand-in for Minecraft 1.7.10's net.minecraft.entity.Entity (only the members this project calls).
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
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
	public float field_70126_B; // prevRotationYaw
	public float field_70127_C; // prevRotationPitch
	/** boundingBox */
	public final AxisAlignedBB field_70121_D;
	public boolean field_70122_E; // onGround
	public boolean field_70123_F; // isCollidedHorizontally
	public boolean field_70124_G; // isCollidedVertically
	public boolean field_70132_H; // isCollided
	public boolean field_70133_I; // velocityChanged
	public boolean field_70128_L; // isDead
	public float field_70129_M; // yOffset
	public float field_70130_N = 0.6F; // width
	public float field_70131_O = 1.8F; // height
	public float field_70143_R; // fallDistance
	public double field_70142_S; // lastTickPosX
	public double field_70137_T; // lastTickPosY
	public double field_70136_U; // lastTickPosZ
	public float field_70139_V; // ySize
	public boolean field_70145_X; // noClip
	protected Random field_70146_Z; // rand
	public int field_70173_aa; // ticksExisted
	private int field_70151_c; // fire
	protected boolean field_70178_ae; // isImmuneToFire
	public int field_71093_bK; // dimension
	protected UUID field_96093_i; // entityUniqueID
	private NBTTagCompound customEntityData;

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

	/** readEntityFromNBT */
	protected abstract void func_70037_a(NBTTagCompound tag);

	/** writeEntityToNBT */
	protected abstract void func_70014_b(NBTTagCompound tag);

	/** getEntityId */
	public int func_145782_y() {
		return this.field_145783_c;
	}

	/** setEntityId */
	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	/** getUniqueID */
	public UUID func_110124_au() {
		return this.field_96093_i;
	}

	public UUID getPersistentID() {
		return this.field_96093_i;
	}

	public NBTTagCompound getEntityData() {
		if (this.customEntityData == null) {
			this.customEntityData = new NBTTagCompound();
		}
		return this.customEntityData;
	}

	/** setDead */
	public void func_70106_y() {
		this.field_70128_L = true;
	}

	/** isEntityAlive */
	public boolean func_70089_S() {
		return !this.field_70128_L;
	}

	/** setSize */
	protected void func_70105_a(float width, float height) {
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
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y + this.field_70129_M;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y + this.field_70129_M, z);
	}

	/** setPositionAndRotation */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70165_t = x;
		this.field_70167_r = this.field_70163_u = y;
		this.field_70166_s = this.field_70161_v = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(x, y, z);
	}

	/** setPositionAndUpdate */
	public void func_70634_a(double x, double y, double z) {
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/** addVelocity */
	public void func_70024_g(double x, double y, double z) {
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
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
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		++this.field_70173_aa;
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
		this.field_70123_F = ox != dx || oz != dz;
		this.field_70124_G = oy != dy;
		this.field_70122_E = oy != dy && oy < 0.0D;
		this.field_70132_H = this.field_70123_F || this.field_70124_G;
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

	/** canBeCollidedWith */
	public boolean func_70067_L() {
		return false;
	}

	/** canBePushed */
	public boolean func_70104_M() {
		return false;
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return 0.0F;
	}

	/** getDistanceToEntity */
	public float func_70032_d(Entity e) {
		return (float) Math.sqrt(this.func_70068_e(e));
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

	/** getLookVec */
	public Vec3 func_70040_Z() {
		float f1 = MathHelper.func_76134_b(-this.field_70177_z * 0.017453292F - (float) Math.PI);
		float f2 = MathHelper.func_76126_a(-this.field_70177_z * 0.017453292F - (float) Math.PI);
		float f3 = -MathHelper.func_76134_b(-this.field_70125_A * 0.017453292F);
		float f4 = MathHelper.func_76126_a(-this.field_70125_A * 0.017453292F);
		return Vec3.func_72443_a(f2 * f3, f4, f1 * f3);
	}

	/** getBoundingBox (for collisions; none by default) */
	public AxisAlignedBB func_70046_E() {
		return null;
	}

	/** setFire */
	public void func_70015_d(int seconds) {
		int t = seconds * 20;
		if (this.field_70151_c < t) {
			this.field_70151_c = t;
		}
	}

	/** extinguish */
	public void func_70066_B() {
		this.field_70151_c = 0;
	}

	/** isBurning */
	public boolean func_70027_ad() {
		return !this.field_70178_ae && this.field_70151_c > 0;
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
		return this.field_70170_p.func_72957_l(x, y, z) / 15.0F;
	}

	/** getBrightnessForRender */
	public int func_70070_b(float partial) {
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int z = MathHelper.func_76128_c(this.field_70161_v);
		int y = MathHelper.func_76128_c(this.field_70163_u - this.field_70129_M + (this.field_70121_D.field_72337_e - this.field_70121_D.field_72338_b) * 0.66D);
		return this.field_70170_p.func_72802_i(x, y, z, 0);
	}

	/** isInWater */
	public boolean func_70090_H() {
		return false;
	}

	/** dropItem */
	public EntityItem func_145779_a(Item item, int count) {
		return this.func_145778_a(item, count, 0.0F);
	}

	/** func_145778_a: dropItemWithOffset */
	public EntityItem func_145778_a(Item item, int count, float offsetY) {
		return this.func_70099_a(new ItemStack(item, count, 0), offsetY);
	}

	/** entityDropItem */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.field_77994_a != 0 && stack.func_77973_b() != null) {
			EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
			item.field_145804_b = 10;
			this.field_70170_p.func_72838_d(item);
			return item;
		}
		return null;
	}

	/** getCommandSenderName */
	public String func_70005_c_() {
		String s = EntityList.func_75621_b(this);
		return s == null ? "generic" : s;
	}

	/** writeToNBTOptional: false for dead or unregistered entities */
	public boolean func_70039_c(NBTTagCompound tag) {
		String s = EntityList.func_75621_b(this);
		if (!this.field_70128_L && s != null) {
			tag.func_74778_a("id", s);
			this.func_70109_d(tag);
			return true;
		}
		return false;
	}

	/** writeToNBT */
	public void func_70109_d(NBTTagCompound tag) {
		tag.func_74782_a("Pos", this.func_70087_a(new double[] { this.field_70165_t, this.field_70163_u + this.field_70139_V, this.field_70161_v }));
		tag.func_74782_a("Motion", this.func_70087_a(new double[] { this.field_70159_w, this.field_70181_x, this.field_70179_y }));
		tag.func_74782_a("Rotation", this.func_70049_a(new float[] { this.field_70177_z, this.field_70125_A }));
		tag.func_74776_a("FallDistance", this.field_70143_R);
		tag.func_74777_a("Fire", (short) this.field_70151_c);
		tag.func_74757_a("OnGround", this.field_70122_E);
		tag.func_74768_a("Dimension", this.field_71093_bK);
		tag.func_74772_a("UUIDMost", this.field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", this.field_96093_i.getLeastSignificantBits());
		if (this.customEntityData != null) {
			tag.func_74782_a("ForgeData", this.customEntityData);
		}
		this.func_70014_b(tag);
	}

	/** readFromNBT */
	public void func_70020_e(NBTTagCompound tag) {
		NBTTagList pos = tag.func_150295_c("Pos", 6);
		NBTTagList motion = tag.func_150295_c("Motion", 6);
		NBTTagList rotation = tag.func_150295_c("Rotation", 5);
		this.field_70159_w = motion.func_150309_d(0);
		this.field_70181_x = motion.func_150309_d(1);
		this.field_70179_y = motion.func_150309_d(2);
		this.field_70169_q = this.field_70142_S = this.field_70165_t = pos.func_150309_d(0);
		this.field_70167_r = this.field_70137_T = this.field_70163_u = pos.func_150309_d(1);
		this.field_70166_s = this.field_70136_U = this.field_70161_v = pos.func_150309_d(2);
		this.field_70126_B = this.field_70177_z = rotation.func_150308_e(0);
		this.field_70127_C = this.field_70125_A = rotation.func_150308_e(1);
		this.field_70143_R = tag.func_74760_g("FallDistance");
		this.field_70151_c = tag.func_74765_d("Fire");
		this.field_70122_E = tag.func_74767_n("OnGround");
		this.field_71093_bK = tag.func_74762_e("Dimension");
		if (tag.func_150297_b("UUIDMost", 4) && tag.func_150297_b("UUIDLeast", 4)) {
			this.field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		}
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		if (tag.func_150297_b("ForgeData", 10)) {
			this.customEntityData = tag.func_74775_l("ForgeData");
		}
		this.func_70037_a(tag);
	}

	/** newDoubleNBTList */
	protected NBTTagList func_70087_a(double... values) {
		NBTTagList list = new NBTTagList();
		for (double d : values) {
			list.func_74742_a(new NBTTagDouble(d));
		}
		return list;
	}

	/** newFloatNBTList */
	protected NBTTagList func_70049_a(float... values) {
		NBTTagList list = new NBTTagList();
		for (float f : values) {
			list.func_74742_a(new NBTTagFloat(f));
		}
		return list;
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
