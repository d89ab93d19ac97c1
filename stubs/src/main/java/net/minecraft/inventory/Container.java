// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.Container (only the members this project calls).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	/** inventoryItemStacks: the last stacks seen by detectAndSendChanges */
	public List field_75153_a = new ArrayList();
	/** inventorySlots */
	public List field_75151_b = new ArrayList();
	/** windowId */
	public int field_75152_c;

	/** addSlotToContainer: numbers the slot in order */
	protected Slot func_75146_a(Slot slot) {
		// Unlike the game, which also stores the new list position in the slot's slotNumber field,
		// the slot is only appended here, so a slot's container index is known only through its
		// place in this list.
		this.field_75151_b.add(slot);
		this.field_75153_a.add(null);
		return slot;
	}

	/** detectAndSendChanges: remembers the changed stacks (nothing to send in the stand-in) */
	public void func_75142_b() {
		for (int i = 0; i < this.field_75151_b.size(); ++i) {
			ItemStack now = ((Slot) this.field_75151_b.get(i)).func_75211_c();
			ItemStack seen = (ItemStack) this.field_75153_a.get(i);
			if (!ItemStack.func_77989_b(seen, now)) {
				this.field_75153_a.set(i, now == null ? null : now.func_77946_l());
			}
		}
	}

	/** getSlot */
	public Slot func_75139_a(int index) {
		return (Slot) this.field_75151_b.get(index);
	}

	/** transferStackInSlot */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) this.field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : null;
	}

	/**
	 * slotClick: mode 0 picks up / puts down with the cursor stack (button 0 all, 1 half or one), mode 1 is
	 * the shift-click (transferStackInSlot, repeated while the same item remains).
	 */
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
		ItemStack result = null;
		InventoryPlayer inv = player.field_71071_by;
		// Only modes 0 and 1 are handled here; the game's slotClick also serves hotbar-key swaps,
		// creative clone, dropping from a slot, click-dragging and double-click collecting, and
		// first resets an unfinished drag, whereas every other mode here falls through to return
		// null with nothing changed.
		if (mode == 0 && (button == 0 || button == 1)) {
			if (slotId == -999) {
				if (inv.func_70445_o() != null) {
					if (button == 0) {
						player.func_71019_a(inv.func_70445_o(), true);
						inv.func_70437_b(null);
					} else {
						player.func_71019_a(inv.func_70445_o().func_77979_a(1), true);
						if (inv.func_70445_o().field_77994_a == 0) {
							inv.func_70437_b(null);
						}
					}
				}
				return null;
			}
			if (slotId < 0) {
				return null;
			}
			Slot slot = (Slot) this.field_75151_b.get(slotId);
			if (slot == null) {
				return null;
			}
			ItemStack inSlot = slot.func_75211_c();
			ItemStack held = inv.func_70445_o();
			if (inSlot != null) {
				result = inSlot.func_77946_l();
			}
			if (inSlot == null) {
				if (held != null && slot.func_75214_a(held)) {
					int n = button == 0 ? held.field_77994_a : 1;
					if (n > slot.func_75219_a()) {
						n = slot.func_75219_a();
					}
					if (held.field_77994_a >= n) {
						slot.func_75215_d(held.func_77979_a(n));
					}
					if (held.field_77994_a == 0) {
						inv.func_70437_b(null);
					}
				}
			} else if (slot.func_82869_a(player)) {
				if (held == null) {
					int n = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
					ItemStack taken = slot.func_75209_a(n);
					inv.func_70437_b(taken);
					if (inSlot.field_77994_a == 0) {
						slot.func_75215_d(null);
					}
					slot.func_82870_a(player, inv.func_70445_o());
				} else if (slot.func_75214_a(held)) {
					if (inSlot.func_77973_b() == held.func_77973_b() && inSlot.func_77960_j() == held.func_77960_j()
							&& ItemStack.func_77970_a(inSlot, held)) {
						int n = button == 0 ? held.field_77994_a : 1;
						if (n > slot.func_75219_a() - inSlot.field_77994_a) {
							n = slot.func_75219_a() - inSlot.field_77994_a;
						}
						if (n > held.func_77976_d() - inSlot.field_77994_a) {
							n = held.func_77976_d() - inSlot.field_77994_a;
						}
						held.func_77979_a(n);
						if (held.field_77994_a == 0) {
							inv.func_70437_b(null);
						}
						inSlot.field_77994_a += n;
					} else if (held.field_77994_a <= slot.func_75219_a()) {
						slot.func_75215_d(held);
						inv.func_70437_b(inSlot);
					}
				} else if (inSlot.func_77973_b() == held.func_77973_b() && held.func_77976_d() > 1
						&& (!inSlot.func_77981_g() || inSlot.func_77960_j() == held.func_77960_j()) && ItemStack.func_77970_a(inSlot, held)) {
					int n = inSlot.field_77994_a;
					if (n > 0 && n + held.field_77994_a <= held.func_77976_d()) {
						held.field_77994_a += n;
						inSlot = slot.func_75209_a(n);
						if (inSlot.field_77994_a == 0) {
							slot.func_75215_d(null);
						}
						slot.func_82870_a(player, inv.func_70445_o());
					}
				}
			}
			slot.func_75218_e();
		} else if (mode == 1 && (button == 0 || button == 1)) {
			if (slotId < 0) {
				return null;
			}
			Slot slot = (Slot) this.field_75151_b.get(slotId);
			if (slot != null && slot.func_82869_a(player)) {
				ItemStack moved = this.func_82846_b(player, slotId);
				if (moved != null) {
					result = moved.func_77946_l();
					if (slot.func_75211_c() != null && slot.func_75211_c().func_77973_b() == moved.func_77973_b()) {
						this.func_75133_b(slotId, button, true, player);
					}
				}
			}
		}
		return result;
	}

	/** retrySlotClick */
	protected void func_75133_b(int slotId, int button, boolean flag, EntityPlayer player) {
		this.func_75144_a(slotId, button, 1, player);
	}

	/** onContainerClosed: the cursor stack falls out */
	public void func_75134_a(EntityPlayer player) {
		InventoryPlayer inv = player.field_71071_by;
		if (inv.func_70445_o() != null) {
			player.func_71019_a(inv.func_70445_o(), false);
			inv.func_70437_b(null);
		}
	}

	/** onCraftMatrixChanged */
	public void func_75130_a(IInventory inv) {
		this.func_75142_b();
	}

	/** updateProgressBar */
	public void func_75137_b(int id, int value) {
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);
}
