// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.InventoryLargeChest (only the members this project calls).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryLargeChest implements IInventory {
	private String name;
	/** upperChest */
	private IInventory field_70477_b;
	/** lowerChest */
	private IInventory field_70478_c;

	public InventoryLargeChest(String name, IInventory upper, IInventory lower) {
		this.name = name;
		if (upper == null) {
			upper = lower;
		}
		if (lower == null) {
			lower = upper;
		}
		this.field_70477_b = upper;
		this.field_70478_c = lower;
	}

	public int func_70302_i_() {
		return this.field_70477_b.func_70302_i_() + this.field_70478_c.func_70302_i_();
	}

	/**
	 * The game prefers the upper half's custom name, then the lower half's, over this one; here
	 * this name always comes back.
	 */
	public String func_145825_b() {
		return this.name;
	}

	/**
	 * The game reports true when either half has a custom name.
	 */
	public boolean func_145818_k_() {
		return false;
	}

	public ItemStack func_70301_a(int slot) {
		int n = this.field_70477_b.func_70302_i_();
		return slot >= n ? this.field_70478_c.func_70301_a(slot - n) : this.field_70477_b.func_70301_a(slot);
	}

	public ItemStack func_70298_a(int slot, int amount) {
		int n = this.field_70477_b.func_70302_i_();
		return slot >= n ? this.field_70478_c.func_70298_a(slot - n, amount) : this.field_70477_b.func_70298_a(slot, amount);
	}

	public ItemStack func_70304_b(int slot) {
		int n = this.field_70477_b.func_70302_i_();
		return slot >= n ? this.field_70478_c.func_70304_b(slot - n) : this.field_70477_b.func_70304_b(slot);
	}

	public void func_70299_a(int slot, ItemStack stack) {
		int n = this.field_70477_b.func_70302_i_();
		if (slot >= n) {
			this.field_70478_c.func_70299_a(slot - n, stack);
		} else {
			this.field_70477_b.func_70299_a(slot, stack);
		}
	}

	public int func_70297_j_() {
		return this.field_70477_b.func_70297_j_();
	}

	public void func_70296_d() {
		this.field_70477_b.func_70296_d();
		this.field_70478_c.func_70296_d();
	}

	public boolean func_70300_a(EntityPlayer player) {
		return this.field_70477_b.func_70300_a(player) && this.field_70478_c.func_70300_a(player);
	}

	public void func_70295_k_() {
		this.field_70477_b.func_70295_k_();
		this.field_70478_c.func_70295_k_();
	}

	public void func_70305_f() {
		this.field_70477_b.func_70305_f();
		this.field_70478_c.func_70305_f();
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
