// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.InventoryCrafting (only the members this project calls).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
	/** stackList */
	private ItemStack[] field_70466_a;
	/** inventoryWidth */
	private int field_70464_b;
	/** eventHandler */
	private Container field_70465_c;

	public InventoryCrafting(Container container, int width, int height) {
		this.field_70466_a = new ItemStack[width * height];
		this.field_70465_c = container;
		this.field_70464_b = width;
	}

	public int func_70302_i_() {
		return this.field_70466_a.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slot >= this.func_70302_i_() ? null : this.field_70466_a[slot];
	}

	/** getStackInRowAndColumn */
	public ItemStack func_70463_b(int row, int column) {
		if (row >= 0 && row < this.field_70464_b) {
			int k = row + column * this.field_70464_b;
			return this.func_70301_a(k);
		}
		return null;
	}

	public String func_145825_b() {
		return "container.crafting";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = this.field_70466_a[slot];
		this.field_70466_a[slot] = null;
		return stack;
	}

	public ItemStack func_70298_a(int slot, int amount) {
		if (this.field_70466_a[slot] == null) {
			return null;
		}
		ItemStack stack;
		if (this.field_70466_a[slot].field_77994_a <= amount) {
			stack = this.field_70466_a[slot];
			this.field_70466_a[slot] = null;
		} else {
			stack = this.field_70466_a[slot].func_77979_a(amount);
			if (this.field_70466_a[slot].field_77994_a == 0) {
				this.field_70466_a[slot] = null;
			}
		}
		this.field_70465_c.func_75130_a(this);
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.field_70466_a[slot] = stack;
		this.field_70465_c.func_75130_a(this);
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
