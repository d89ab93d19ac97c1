// Stand-in for Minecraft 1.7.10's net.minecraft.item.crafting.IRecipe (only the members this project calls).
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IRecipe {
	/** matches */
	boolean func_77569_a(InventoryCrafting inv, World world);

	/** getCraftingResult */
	ItemStack func_77572_b(InventoryCrafting inv);

	/** getRecipeOutput */
	ItemStack func_77571_b();
}
