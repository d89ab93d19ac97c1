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
		this.func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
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
}
