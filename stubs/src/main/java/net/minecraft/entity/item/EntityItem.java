// Stand-in for Minecraft 1.7.10's net.minecraft.entity.item.EntityItem (only the members this project calls).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	/** age */
	public int field_70292_b;
	/** delayBeforeCanPickup */
	public int field_145804_b;
	/** health */
	private int field_70291_e = 5;
	public int lifespan = 6000;
	private ItemStack stack;

	public EntityItem(World world, double x, double y, double z) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70159_w = (float) (Math.random() * 0.2D - 0.1D);
		this.field_70181_x = 0.2D;
		this.field_70179_y = (float) (Math.random() * 0.2D - 0.1D);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		this.func_92058_a(stack);
	}

	public EntityItem(World world) {
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	protected void func_70088_a() {
	}

	/** onUpdate: falls, slows, ages and despawns */
	public void func_70071_h_() {
		ItemStack s = this.func_92059_d();
		if (s == null || s.field_77994_a <= 0) {
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (this.field_145804_b > 0) {
			--this.field_145804_b;
		}
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Ground friction is fixed at 0.6, whereas vanilla uses the slipperiness of the block
		// below.
		float f = this.field_70122_E ? 0.6F * 0.98F : 0.98F;
		this.field_70159_w *= f;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= f;
		if (this.field_70122_E) {
			this.field_70181_x *= -0.5D;
		}
		++this.field_70292_b;
		// No event fires here; Forge posts ItemExpireEvent at this point, which can extend the
		// lifespan.
		if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan) {
			this.func_70106_y();
		}
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		this.field_70291_e = (int) (this.field_70291_e - amount);
		if (this.field_70291_e <= 0) {
			this.func_70106_y();
		}
		return false;
	}

	/** getEntityItem */
	public ItemStack func_92059_d() {
		return this.stack;
	}

	/** setEntityItemStack */
	public void func_92058_a(ItemStack stack) {
		this.stack = stack;
	}
}
