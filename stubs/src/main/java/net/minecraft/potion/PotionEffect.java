// Stand-in for Minecraft 1.7.10's net.minecraft.potion.PotionEffect (only the members this project calls).
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect {
	private int field_76462_a; // potionID
	private int field_76460_b; // duration
	private int field_76461_c; // amplifier
	private List<ItemStack> curativeItems;

	public PotionEffect(int id, int duration) {
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier) {
		this.field_76462_a = id;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
		this.curativeItems = new ArrayList<ItemStack>();
		this.curativeItems.add(new ItemStack(Items.field_151117_aB));
	}

	public PotionEffect(PotionEffect other) {
		this.field_76462_a = other.field_76462_a;
		this.field_76460_b = other.field_76460_b;
		this.field_76461_c = other.field_76461_c;
		this.curativeItems = new ArrayList<ItemStack>(other.curativeItems);
	}

	/** combine: the stronger or longer one wins */
	public void func_76452_a(PotionEffect other) {
		if (other.field_76461_c > this.field_76461_c) {
			this.field_76461_c = other.field_76461_c;
			this.field_76460_b = other.field_76460_b;
		} else if (other.field_76461_c == this.field_76461_c && this.field_76460_b < other.field_76460_b) {
			this.field_76460_b = other.field_76460_b;
		}
	}

	/** getPotionID */
	public int func_76456_a() {
		return this.field_76462_a;
	}

	/** getDuration */
	public int func_76459_b() {
		return this.field_76460_b;
	}

	/** getAmplifier */
	public int func_76458_c() {
		return this.field_76461_c;
	}

	/** onUpdate: counts down; false once run out */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (this.field_76460_b > 0) {
			--this.field_76460_b;
		}
		return this.field_76460_b > 0;
	}

	/** getEffectName */
	public String func_76453_d() {
		return Potion.field_76425_a[this.field_76462_a].func_76393_a();
	}

	public List<ItemStack> getCurativeItems() {
		return this.curativeItems;
	}

	public boolean isCurativeItem(ItemStack stack) {
		for (ItemStack s : this.curativeItems) {
			if (s.func_77969_a(stack)) {
				return true;
			}
		}
		return false;
	}

	public void setCurativeItems(List<ItemStack> items) {
		this.curativeItems = items;
	}

	public void addCurativeItem(ItemStack stack) {
		this.curativeItems.add(stack);
	}

	/** writeCustomPotionEffectToNBT */
	public NBTTagCompound func_82719_a(NBTTagCompound tag) {
		tag.func_74774_a("Id", (byte) this.field_76462_a);
		tag.func_74774_a("Amplifier", (byte) this.field_76461_c);
		tag.func_74768_a("Duration", this.field_76460_b);
		return tag;
	}

	/** readCustomPotionEffectFromNBT */
	public static PotionEffect func_82722_b(NBTTagCompound tag) {
		return new PotionEffect(tag.func_74771_c("Id"), tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"));
	}

	public String toString() {
		return this.func_76453_d() + " x " + (this.field_76461_c + 1) + ", Duration: " + this.field_76460_b;
	}
}
