// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLivingBase (only the members this project calls).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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
	/** deathTime */
	public int field_70725_aQ;
	/** stand-in: the last damage taken */
	public DamageSource lastDamageSource;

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
		return 20.0F;
	}

	/** heal */
	public void func_70691_i(float amount) {
		if (this.health > 0.0F) {
			this.func_70606_j(this.health + amount);
		}
	}

	/** isChild */
	public boolean func_70631_g_() {
		return false;
	}

	/** attackEntityFrom: takes the damage; dies at 0 health */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.field_70170_p.field_72995_K || this.health <= 0.0F) {
			return false;
		}
		this.lastDamageSource = source;
		this.func_70606_j(this.health - amount);
		if (this.health <= 0.0F) {
			this.func_70645_a(source);
		}
		return true;
	}

	/** onDeath */
	public void func_70645_a(DamageSource source) {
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

	/** getActivePotionEffects */
	public Collection func_70651_bq() {
		return this.field_70713_bf.values();
	}

	/** isPotionActive(id) */
	public boolean func_82165_m(int id) {
		return this.field_70713_bf.containsKey(Integer.valueOf(id));
	}

	/** isPotionActive */
	public boolean func_70644_a(Potion potion) {
		return this.field_70713_bf.containsKey(Integer.valueOf(potion.field_76415_H));
	}

	/** getActivePotionEffect */
	public PotionEffect func_70660_b(Potion potion) {
		return (PotionEffect) this.field_70713_bf.get(Integer.valueOf(potion.field_76415_H));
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

	/** removePotionEffectClient */
	public void func_70618_n(int id) {
		this.field_70713_bf.remove(Integer.valueOf(id));
	}

	/** removePotionEffect */
	public void func_82170_o(int id) {
		this.field_70713_bf.remove(Integer.valueOf(id));
	}

	/** clearActivePotions */
	public void func_70674_bp() {
		this.field_70713_bf.clear();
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

	/** getHeldItem */
	public ItemStack func_70694_bm() {
		return null;
	}

	/** getEquipmentInSlot */
	public ItemStack func_71124_b(int slot) {
		return null;
	}

	/** setCurrentItemOrArmor */
	public void func_70062_b(int slot, ItemStack stack) {
	}

	/** getLastActiveItems */
	public ItemStack[] func_70035_c() {
		return new ItemStack[5];
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	public boolean func_70104_M() {
		return !this.field_70128_L;
	}

	public float func_70047_e() {
		return this.field_70131_O * 0.85F;
	}

	/** writeEntityToNBT */
	protected void func_70014_b(NBTTagCompound tag) {
		tag.func_74776_a("HealF", this.health);
	}

	/** readEntityFromNBT */
	protected void func_70037_a(NBTTagCompound tag) {
		if (tag.func_150297_b("HealF", 99)) {
			this.health = tag.func_74760_g("HealF");
		}
	}
}
