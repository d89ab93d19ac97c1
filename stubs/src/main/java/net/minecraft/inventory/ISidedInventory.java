// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.ISidedInventory (only the members this project calls).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ISidedInventory extends IInventory {
	/** getAccessibleSlotsFromSide */
	int[] func_94128_d(int side);

	/** canInsertItem */
	boolean func_102007_a(int slot, ItemStack stack, int side);

	/** canExtractItem */
	boolean func_102008_b(int slot, ItemStack stack, int side);
}
