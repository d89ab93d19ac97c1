// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLivingBase (only the members this project calls).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	/** activePotionsMap */
	private final HashMap field_70713_bf = new HashMap();
	private float health;
	/** hurtResistantTime */
	public int field_70172_ad;

	public EntityLivingBase(World world) {
		super(world);
		this.health = this.func_110138_aP();
	}

	protected void func_70088_a() {
	}

	/** getHealth */
	public final float func_110143_aJ() {
		return this.health;
	}

	/** setHealth */
	public void func_70606_j(float h) {
		this.health = Math.max(0.0F, Math.min(h, this.func_110138_aP()));
	}

	/** getMaxHealth */
	public float func_110138_aP() {
		// Fixed at 20 here; vanilla reads the max-health attribute, which defaults to 20 but can
		// be changed.
		return 20.0F;
	}

	/** attackEntityFrom: takes the damage; dies at 0 health */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage comes straight off health; vanilla also applies hurt resistance time, armor and
		// potion reductions, and knockback.
		if (this.field_70170_p.field_72995_K || this.health <= 0.0F) {
			return false;
		}
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F) {
			this.func_70645_a(source);
		}
		return true;
	}

	/** onDeath */
	public void func_70645_a(DamageSource source) {
		// The entity is removed at once with no drops; vanilla drops loot and removes it only
		// after the death ticks run.
		this.func_70106_y();
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		this.func_70636_d();
	}

	/** onLivingUpdate: the potion timers, then the motion (damped) */
	public void func_70636_d() {
		this.func_70679_bo();
		if (this.field_70172_ad > 0) {
			--this.field_70172_ad;
		}
		if (this.field_70159_w != 0.0D || this.field_70181_x != 0.0D || this.field_70179_y != 0.0D) {
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.91D;
			this.field_70181_x *= 0.98D;
			this.field_70179_y *= 0.91D;
			if (Math.abs(this.field_70159_w) < 0.005D) this.field_70159_w = 0.0D;
			if (Math.abs(this.field_70181_x) < 0.005D) this.field_70181_x = 0.0D;
			if (Math.abs(this.field_70179_y) < 0.005D) this.field_70179_y = 0.0D;
		}
	}

	/** updatePotionEffects */
	protected void func_70679_bo() {
		Iterator it = this.field_70713_bf.keySet().iterator();
		while (it.hasNext()) {
			Integer id = (Integer) it.next();
			PotionEffect e = (PotionEffect) this.field_70713_bf.get(id);
			if (!e.func_76455_a(this)) {
				it.remove();
			}
		}
	}

	/** isPotionActive(id) */
	public boolean func_82165_m(int id) {
		return this.field_70713_bf.containsKey(Integer.valueOf(id));
	}

	/** isPotionActive */
	public boolean func_70644_a(Potion potion) {
		return this.field_70713_bf.containsKey(Integer.valueOf(potion.field_76415_H));
	}

	/** addPotionEffect: a new one, or combined with the running one */
	public void func_70690_d(PotionEffect effect) {
		Integer id = Integer.valueOf(effect.func_76456_a());
		if (this.field_70713_bf.containsKey(id)) {
			((PotionEffect) this.field_70713_bf.get(id)).func_76452_a(effect);
		} else {
			this.field_70713_bf.put(id, effect);
		}
	}

	/** curePotionEffects: removes the effects this item cures (milk cures all by default) */
	public void curePotionEffects(ItemStack curativeItem) {
		Iterator it = this.field_70713_bf.values().iterator();
		while (it.hasNext()) {
			PotionEffect e = (PotionEffect) it.next();
			if (e.isCurativeItem(curativeItem)) {
				it.remove();
			}
		}
	}

	public float func_70047_e() {
		return this.field_70131_O * 0.85F;
	}
}
