// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.InventoryPlayer (only the members this project calls).
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.inventory.IInventory;

public class InventoryPlayer implements IInventory {
	/** mainInventory */
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory */
	public ItemStack[] field_70460_b = new ItemStack[4];
	/** currentItem */
	public int field_70461_c;
	/** player */
	public EntityPlayer field_70458_d;
	/** itemStack (the stack held by the mouse in a GUI) */
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return this.field_70461_c < 9 && this.field_70461_c >= 0 ? this.field_70462_a[this.field_70461_c] : null;
	}

	/** getFirstEmptyStack */
	public int func_70447_i() {
		for (int i = 0; i < this.field_70462_a.length; ++i) {
			if (this.field_70462_a[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** storeItemStack: a slot with the same item that has room */
	private int func_70432_d(ItemStack stack) {
		for (int i = 0; i < this.field_70462_a.length; ++i) {
			ItemStack s = this.field_70462_a[i];
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77985_e() && s.field_77994_a < s.func_77976_d()
					&& s.field_77994_a < this.func_70297_j_() && (!s.func_77981_g() || s.func_77960_j() == stack.func_77960_j())
					&& ItemStack.func_77970_a(s, stack)) {
				return i;
			}
		}
		return -1;
	}

	/** storePartialItemStack: returns what is left */
	private int func_70452_e(ItemStack stack) {
		Item item = stack.func_77973_b();
		int size = stack.field_77994_a;
		if (stack.func_77976_d() == 1) {
			int slot = this.func_70447_i();
			if (slot < 0) {
				return size;
			}
			if (this.field_70462_a[slot] == null) {
				this.field_70462_a[slot] = ItemStack.func_77944_b(stack);
			}
			return 0;
		}
		int slot = this.func_70432_d(stack);
		if (slot < 0) {
			slot = this.func_70447_i();
		}
		if (slot < 0) {
			return size;
		}
		if (this.field_70462_a[slot] == null) {
			this.field_70462_a[slot] = new ItemStack(item, 0, stack.func_77960_j());
			if (stack.func_77942_o()) {
				this.field_70462_a[slot].func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
			}
		}
		int n = size;
		if (size > this.field_70462_a[slot].func_77976_d() - this.field_70462_a[slot].field_77994_a) {
			n = this.field_70462_a[slot].func_77976_d() - this.field_70462_a[slot].field_77994_a;
		}
		if (n > this.func_70297_j_() - this.field_70462_a[slot].field_77994_a) {
			n = this.func_70297_j_() - this.field_70462_a[slot].field_77994_a;
		}
		if (n == 0) {
			return size;
		}
		size -= n;
		// No pickup animation is set on the slot here; vanilla marks the stack to play one.
		this.field_70462_a[slot].field_77994_a += n;
		return size;
	}

	/** addItemStackToInventory: as much as fits; the stack given shrinks by what went in */
	public boolean func_70441_a(ItemStack stack) {
		// Vanilla wraps this method in a crash report on any failure; here exceptions propagate as
		// they are.
		if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null) {
			return false;
		}
		if (stack.func_77951_h()) {
			int slot = this.func_70447_i();
			if (slot >= 0) {
				this.field_70462_a[slot] = ItemStack.func_77944_b(stack);
				stack.field_77994_a = 0;
				return true;
			}
			if (this.field_70458_d != null && this.field_70458_d.field_71075_bZ.field_75098_d) {
				stack.field_77994_a = 0;
				return true;
			}
			return false;
		}
		int before;
		do {
			before = stack.field_77994_a;
			stack.field_77994_a = this.func_70452_e(stack);
		} while (stack.field_77994_a > 0 && stack.field_77994_a < before);
		if (stack.field_77994_a == before && this.field_70458_d != null && this.field_70458_d.field_71075_bZ.field_75098_d) {
			stack.field_77994_a = 0;
			return true;
		}
		return stack.field_77994_a < before;
	}

	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack[] inv = this.field_70462_a;
		if (slot >= this.field_70462_a.length) {
			inv = this.field_70460_b;
			slot -= this.field_70462_a.length;
		}
		if (inv[slot] == null) {
			return null;
		}
		ItemStack s;
		if (inv[slot].field_77994_a <= amount) {
			s = inv[slot];
			inv[slot] = null;
			return s;
		}
		s = inv[slot].func_77979_a(amount);
		if (inv[slot].field_77994_a == 0) {
			inv[slot] = null;
		}
		return s;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack[] inv = this.field_70462_a;
		if (slot >= this.field_70462_a.length) {
			inv = this.field_70460_b;
			slot -= this.field_70462_a.length;
		}
		ItemStack s = inv[slot];
		inv[slot] = null;
		return s;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		ItemStack[] inv = this.field_70462_a;
		if (slot >= inv.length) {
			slot -= inv.length;
			inv = this.field_70460_b;
		}
		inv[slot] = stack;
	}

	public int func_70302_i_() {
		return this.field_70462_a.length + 4;
	}

	public ItemStack func_70301_a(int slot) {
		ItemStack[] inv = this.field_70462_a;
		if (slot >= inv.length) {
			slot -= inv.length;
			inv = this.field_70460_b;
		}
		return inv[slot];
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Empty here; vanilla records that the inventory changed.
	 */
	public void func_70296_d() {
	}

	/** setItemStack (the mouse stack) */
	public void func_70437_b(ItemStack stack) {
		this.field_70457_g = stack;
	}

	/** getItemStack (the mouse stack) */
	public ItemStack func_70445_o() {
		return this.field_70457_g;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
