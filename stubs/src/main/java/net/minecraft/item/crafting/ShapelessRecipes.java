// Stand-in for Minecraft 1.7.10's net.minecraft.item.crafting.ShapelessRecipes (only the members this project calls).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
	/** recipeOutput */
	private final ItemStack field_77580_a;
	/** recipeItems */
	public final List field_77579_b;

	public ShapelessRecipes(ItemStack output, List items) {
		this.field_77580_a = output;
		this.field_77579_b = items;
	}

	public ItemStack func_77571_b() {
		return this.field_77580_a;
	}

	/** matches: every ingredient once, nothing else */
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		ArrayList left = new ArrayList(this.field_77579_b);
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 3; ++j) {
				ItemStack have = inv.func_70463_b(j, i);
				if (have != null) {
					boolean found = false;
					for (Object o : left) {
						ItemStack want = (ItemStack) o;
						if (have.func_77973_b() == want.func_77973_b() && (want.func_77960_j() == 32767 || have.func_77960_j() == want.func_77960_j())) {
							found = true;
							left.remove(want);
							break;
						}
					}
					if (!found) {
						return false;
					}
				}
			}
		}
		return left.isEmpty();
	}

	public ItemStack func_77572_b(InventoryCrafting inv) {
		return this.field_77580_a.func_77946_l();
	}
}
