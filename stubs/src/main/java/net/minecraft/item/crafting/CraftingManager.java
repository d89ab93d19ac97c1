// Stand-in for Minecraft 1.7.10's net.minecraft.item.crafting.CraftingManager (only the members this project calls).
// Holds the vanilla recipe the runs use (planks from a log) and the mods' ones.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager field_77598_a = new CraftingManager(); // instance
	private List field_77597_b = new ArrayList(); // recipes

	/** getInstance */
	public static final CraftingManager func_77594_a() {
		return field_77598_a;
	}

	/**
	 * Registers only the four plank-from-log recipes, one per log metadata value. The game's
	 * constructor adds its full recipe set and then sorts the list with shaped recipes first. Here
	 * func_82787_a tries recipes in the order they were registered.
	 */
	private CraftingManager() {
		for (int i = 0; i < 4; ++i) {
			this.func_77596_b(new ItemStack(Blocks.field_150344_f, 4, i), new Object[] { new ItemStack(Blocks.field_150364_r, 1, i) });
		}
	}

	/** addRecipe (shaped): the row strings, then character / item, block or stack pairs */
	public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
		String shape = "";
		int i = 0;
		int width = 0;
		int height = 0;
		if (args[i] instanceof String[]) {
			String[] rows = (String[]) args[i++];
			for (String row : rows) {
				++height;
				width = row.length();
				shape = shape + row;
			}
		} else {
			while (args[i] instanceof String) {
				String row = (String) args[i++];
				++height;
				width = row.length();
				shape = shape + row;
			}
		}
		HashMap map = new HashMap();
		for (; i < args.length; i += 2) {
			Character c = (Character) args[i];
			ItemStack stack = null;
			if (args[i + 1] instanceof Item) {
				stack = new ItemStack((Item) args[i + 1]);
			} else if (args[i + 1] instanceof Block) {
				stack = new ItemStack((Block) args[i + 1], 1, 32767);
			} else if (args[i + 1] instanceof ItemStack) {
				stack = (ItemStack) args[i + 1];
			}
			map.put(c, stack);
		}
		ItemStack[] items = new ItemStack[width * height];
		for (int k = 0; k < width * height; ++k) {
			char c = shape.charAt(k);
			items[k] = map.containsKey(Character.valueOf(c)) ? ((ItemStack) map.get(Character.valueOf(c))).func_77946_l() : null;
		}
		ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
		this.field_77597_b.add(recipe);
		return recipe;
	}

	/** addShapelessRecipe */
	public void func_77596_b(ItemStack output, Object... args) {
		ArrayList list = new ArrayList();
		for (Object o : args) {
			if (o instanceof ItemStack) {
				list.add(((ItemStack) o).func_77946_l());
			} else if (o instanceof Item) {
				list.add(new ItemStack((Item) o));
			} else if (o instanceof Block) {
				list.add(new ItemStack((Block) o));
			} else {
				throw new RuntimeException("Invalid shapeless recipe!");
			}
		}
		this.field_77597_b.add(new ShapelessRecipes(output, list));
	}

	/** findMatchingRecipe: two worn tools of a kind repair into one; else the first recipe that matches */
	public ItemStack func_82787_a(InventoryCrafting inv, World world) {
		int count = 0;
		ItemStack a = null;
		ItemStack b = null;
		for (int i = 0; i < inv.func_70302_i_(); ++i) {
			ItemStack s = inv.func_70301_a(i);
			if (s != null) {
				if (count == 0) {
					a = s;
				}
				if (count == 1) {
					b = s;
				}
				++count;
			}
		}
		if (count == 2 && a.func_77973_b() == b.func_77973_b() && a.field_77994_a == 1 && b.field_77994_a == 1 && a.func_77973_b().func_77645_m()) {
			Item item = a.func_77973_b();
			int left = item.func_77612_l() - a.func_77952_i() + item.func_77612_l() - b.func_77952_i() + item.func_77612_l() * 5 / 100;
			int damage = item.func_77612_l() - left;
			if (damage < 0) {
				damage = 0;
			}
			return new ItemStack(a.func_77973_b(), 1, damage);
		}
		for (Object o : this.field_77597_b) {
			IRecipe r = (IRecipe) o;
			if (r.func_77569_a(inv, world)) {
				return r.func_77572_b(inv);
			}
		}
		return null;
	}

	/** getRecipeList */
	public List func_77592_b() {
		return this.field_77597_b;
	}
}
