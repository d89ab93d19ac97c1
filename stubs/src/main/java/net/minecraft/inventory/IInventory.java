// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.IInventory (only the members this project calls).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory {
	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int slot);

	/** decrStackSize */
	ItemStack func_70298_a(int slot, int amount);

	/** getStackInSlotOnClosing */
	ItemStack func_70304_b(int slot);

	/** setInventorySlotContents */
	void func_70299_a(int slot, ItemStack stack);

	/** getInventoryName */
	String func_145825_b();

	/** hasCustomInventoryName */
	boolean func_145818_k_();

	/** getInventoryStackLimit */
	int func_70297_j_();

	/** markDirty */
	void func_70296_d();

	/** isUseableByPlayer */
	boolean func_70300_a(EntityPlayer player);

	/** openInventory */
	void func_70295_k_();

	/** closeInventory */
	void func_70305_f();

	/** isItemValidForSlot */
	boolean func_94041_b(int slot, ItemStack stack);
}
