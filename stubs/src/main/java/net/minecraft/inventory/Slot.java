// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.Slot (only the members this project calls).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int field_75225_a; // slotIndex
	/** inventory */
	public final IInventory field_75224_c;

	/**
	 * The x and y arguments are ignored here, where the game keeps them as the slot's screen
	 * position.
	 */
	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.field_75225_a = index;
	}

	/** onPickupFromSlot */
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		this.func_75218_e();
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/** getStack */
	public ItemStack func_75211_c() {
		return this.field_75224_c.func_70301_a(this.field_75225_a);
	}

	/** getHasStack */
	public boolean func_75216_d() {
		return this.func_75211_c() != null;
	}

	/** putStack */
	public void func_75215_d(ItemStack stack) {
		this.field_75224_c.func_70299_a(this.field_75225_a, stack);
		this.func_75218_e();
	}

	/** onSlotChanged */
	public void func_75218_e() {
		this.field_75224_c.func_70296_d();
	}

	/** getSlotStackLimit */
	public int func_75219_a() {
		return this.field_75224_c.func_70297_j_();
	}

	/** decrStackSize */
	public ItemStack func_75209_a(int amount) {
		return this.field_75224_c.func_70298_a(this.field_75225_a, amount);
	}

	/** canTakeStack */
	public boolean func_82869_a(EntityPlayer player) {
		return true;
	}
}
