// Stand-in for Minecraft 1.7.10's net.minecraft.item.crafting.ShapedRecipes (only the members this project calls).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
	/** recipeWidth */
	public final int field_77576_b;
	/** recipeHeight */
	public final int field_77577_c;
	/** recipeItems */
	public final ItemStack[] field_77574_d;
	private ItemStack field_77575_e; // recipeOutput

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = items;
		this.field_77575_e = output;
	}

	public ItemStack func_77571_b() {
		return this.field_77575_e;
	}

	/** matches: the pattern anywhere in the grid, also mirrored */
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int i = 0; i <= 3 - this.field_77576_b; ++i) {
			for (int j = 0; j <= 3 - this.field_77577_c; ++j) {
				if (this.checkMatch(inv, i, j, true) || this.checkMatch(inv, i, j, false)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean checkMatch(InventoryCrafting inv, int ox, int oy, boolean mirror) {
		for (int k = 0; k < 3; ++k) {
			for (int l = 0; l < 3; ++l) {
				int i1 = k - ox;
				int j1 = l - oy;
				ItemStack want = null;
				if (i1 >= 0 && j1 >= 0 && i1 < this.field_77576_b && j1 < this.field_77577_c) {
					want = mirror ? this.field_77574_d[this.field_77576_b - i1 - 1 + j1 * this.field_77576_b] : this.field_77574_d[i1 + j1 * this.field_77576_b];
				}
				ItemStack have = inv.func_70463_b(k, l);
				if (have != null || want != null) {
					if (have == null || want == null) {
						return false;
					}
					if (want.func_77973_b() != have.func_77973_b()) {
						return false;
					}
					if (want.func_77960_j() != 32767 && want.func_77960_j() != have.func_77960_j()) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public ItemStack func_77572_b(InventoryCrafting inv) {
		return this.func_77571_b().func_77946_l();
	}
}
