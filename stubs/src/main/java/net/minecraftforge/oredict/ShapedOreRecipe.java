// Stand-in for Forge 1.7.10's net.minecraftforge.oredict.ShapedOreRecipe (only the members this project uses).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Unlike Forge's ShapedOreRecipe, this stub has no getRecipeSize, getInput or setMirrored, and no
 * constructors taking an Item result or an existing ShapedRecipes, so a recipe here is built only
 * from a Block or ItemStack result, and its grid and mirroring can be seen only through matching.
 */
public class ShapedOreRecipe implements IRecipe {
	private static final int MAX_CRAFT_GRID_WIDTH = 3;
	private static final int MAX_CRAFT_GRID_HEIGHT = 3;

	private ItemStack output = null;
	// Each cell: an ItemStack, the live ArrayList of an ore name, or null.
	private Object[] input = null;
	private int width = 0;
	private int height = 0;
	private boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe) {
		this(new ItemStack(result), recipe);
	}

	/**
	 * As Forge: an optional leading Boolean (mirrored, possibly followed by the rest as one
	 * Object[]), the shape rows (Strings or one String[]), then character / ingredient pairs where
	 * an ingredient is an ItemStack, Item, Block (any damage) or an ore name.
	 */
	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();

		String shape = "";
		int idx = 0;

		if (recipe[idx] instanceof Boolean) {
			mirrored = (Boolean) recipe[idx];
			if (recipe[idx + 1] instanceof Object[]) {
				recipe = (Object[]) recipe[idx + 1];
			} else {
				idx = 1;
			}
		}

		if (recipe[idx] instanceof String[]) {
			String[] parts = (String[]) recipe[idx++];
			for (String s : parts) {
				width = s.length();
				shape += s;
			}
			height = parts.length;
		} else {
			while (recipe[idx] instanceof String) {
				String s = (String) recipe[idx++];
				shape += s;
				width = s.length();
				height++;
			}
		}

		if (width * height != shape.length()) {
			throw new RuntimeException("Invalid shaped ore recipe: " + java.util.Arrays.toString(recipe) + ", " + output);
		}

		HashMap<Character, Object> itemMap = new HashMap<Character, Object>();
		for (; idx < recipe.length; idx += 2) {
			Character chr = (Character) recipe[idx];
			Object in = recipe[idx + 1];
			if (in instanceof ItemStack) {
				itemMap.put(chr, ((ItemStack) in).func_77946_l());
			} else if (in instanceof Item) {
				itemMap.put(chr, new ItemStack((Item) in));
			} else if (in instanceof Block) {
				itemMap.put(chr, new ItemStack(Item.func_150898_a((Block) in), 1, OreDictionary.WILDCARD_VALUE));
			} else if (in instanceof String) {
				itemMap.put(chr, OreDictionary.getOres((String) in));
			} else {
				throw new RuntimeException("Invalid shaped ore recipe: " + java.util.Arrays.toString(recipe) + ", " + output);
			}
		}

		input = new Object[width * height];
		int x = 0;
		for (char chr : shape.toCharArray()) {
			input[x++] = itemMap.get(chr);
		}
	}

	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int x = 0; x <= MAX_CRAFT_GRID_WIDTH - width; x++) {
			for (int y = 0; y <= MAX_CRAFT_GRID_HEIGHT - height; ++y) {
				if (checkMatch(inv, x, y, false)) {
					return true;
				}
				if (mirrored && checkMatch(inv, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	private boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
		for (int x = 0; x < MAX_CRAFT_GRID_WIDTH; x++) {
			for (int y = 0; y < MAX_CRAFT_GRID_HEIGHT; y++) {
				int subX = x - startX;
				int subY = y - startY;
				Object target = null;

				if (subX >= 0 && subY >= 0 && subX < width && subY < height) {
					if (mirror) {
						target = input[width - subX - 1 + subY * width];
					} else {
						target = input[subX + subY * width];
					}
				}

				ItemStack slot = inv.func_70463_b(x, y);

				if (target instanceof ItemStack) {
					if (!OreDictionary.itemMatches((ItemStack) target, slot, false)) {
						return false;
					}
				} else if (target instanceof ArrayList) {
					boolean matched = false;
					for (ItemStack item : (ArrayList<ItemStack>) target) {
						if (OreDictionary.itemMatches(item, slot, false)) {
							matched = true;
							break;
						}
					}
					if (!matched) {
						return false;
					}
				} else if (target == null && slot != null) {
					return false;
				}
			}
		}
		return true;
	}
}
