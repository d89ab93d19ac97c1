// Stand-in for Minecraft 1.7.10's net.minecraft.potion.PotionEffect (only the members this project calls).
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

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

	/** combine: the stronger or longer one wins */
	public void func_76452_a(PotionEffect other) {
		// No warning for mismatched potion IDs and no ambient flag merge here, unlike the game.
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

	public boolean isCurativeItem(ItemStack stack) {
		for (ItemStack s : this.curativeItems) {
			if (s.func_77969_a(stack)) {
				return true;
			}
		}
		return false;
	}

	public String toString() {
		// Always prints the multiplier; the game omits it when the amplifier is 0.
		return this.func_76453_d() + " x " + (this.field_76461_c + 1) + ", Duration: " + this.field_76460_b;
	}
}
