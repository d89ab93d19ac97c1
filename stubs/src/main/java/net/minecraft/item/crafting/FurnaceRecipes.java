// Stand-in for Minecraft 1.7.10's net.minecraft.item.crafting.FurnaceRecipes (only the members this project calls).
// The smelting map with the vanilla entries the runs use, added as the game adds them.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes(); // smeltingBase
	private Map field_77604_b = new HashMap(); // smeltingList
	private Map field_77605_c = new HashMap(); // experienceList

	/** smelting */
	public static FurnaceRecipes func_77602_a() {
		return field_77606_a;
	}

	private FurnaceRecipes() {
		this.func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
		this.func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
		this.func_151393_a(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i), 1.0F);
		this.func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
		this.func_151396_a(Items.field_151147_al, new ItemStack(Items.field_151157_am), 0.35F);
		this.func_151396_a(Items.field_151082_bd, new ItemStack(Items.field_151083_be), 0.35F);
		this.func_151396_a(Items.field_151076_bf, new ItemStack(Items.field_151077_bg), 0.35F);
		this.func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
		this.func_151396_a(Items.field_151119_aD, new ItemStack(Items.field_151118_aC), 0.3F);
		this.func_151393_a(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
		this.func_151393_a(Blocks.field_150412_bA, new ItemStack(Items.field_151166_bC), 1.0F);
		this.func_151393_a(Blocks.field_150365_q, new ItemStack(Items.field_151044_h), 0.1F);
		this.func_151393_a(Blocks.field_150449_bY, new ItemStack(Items.field_151128_bU), 0.2F);
		this.func_151393_a(Blocks.field_150424_aL, new ItemStack(Items.field_151130_bT), 0.1F);
	}

	/** func_151393_a: addSmeltingRecipeForBlock (any metadata) */
	public void func_151393_a(Block input, ItemStack output, float xp) {
		this.func_151396_a(Item.func_150898_a(input), output, xp);
	}

	/** func_151396_a: addSmelting (any damage) */
	public void func_151396_a(Item input, ItemStack output, float xp) {
		this.func_151394_a(new ItemStack(input, 1, 32767), output, xp);
	}

	/** func_151394_a: addSmeltingRecipe */
	public void func_151394_a(ItemStack input, ItemStack output, float xp) {
		this.field_77604_b.put(input, output);
		this.field_77605_c.put(output, Float.valueOf(xp));
	}

	/** getSmeltingResult */
	public ItemStack func_151395_a(ItemStack stack) {
		Iterator it = this.field_77604_b.entrySet().iterator();
		while (it.hasNext()) {
			Entry e = (Entry) it.next();
			if (this.func_151397_a(stack, (ItemStack) e.getKey())) {
				return (ItemStack) e.getValue();
			}
		}
		return null;
	}

	private boolean func_151397_a(ItemStack a, ItemStack key) {
		return key.func_77973_b() == a.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == a.func_77960_j());
	}

	/** getSmeltingList */
	public Map func_77599_b() {
		return this.field_77604_b;
	}

	/** func_151398_b: getSmeltingExperience */
	public float func_151398_b(ItemStack stack) {
		Iterator it = this.field_77605_c.entrySet().iterator();
		while (it.hasNext()) {
			Entry e = (Entry) it.next();
			if (this.func_151397_a(stack, (ItemStack) e.getKey())) {
				return ((Float) e.getValue()).floatValue();
			}
		}
		return 0.0F;
	}
}
