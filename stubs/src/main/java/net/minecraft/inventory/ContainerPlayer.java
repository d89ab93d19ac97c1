// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.ContainerPlayer (only the members this project calls).
// Slot layout as the game's: 0 craft result, 1-4 the 2x2 grid, 5-8 armour, 9-35 main, 36-44 hotbar.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.crafting.CraftingManager;

public class ContainerPlayer extends Container {
	/** craftMatrix */
	public InventoryCrafting field_75181_e = new InventoryCrafting(this, 2, 2);
	/** craftResult */
	public IInventory field_75179_f = new InventoryCraftResult();
	private final EntityPlayer thePlayer;

	public ContainerPlayer(InventoryPlayer inv, boolean local, EntityPlayer player) {
		this.thePlayer = player;
		this.func_75146_a(new Slot(this.field_75179_f, 0, 144, 36));
		for (int i = 0; i < 2; ++i) {
			for (int j = 0; j < 2; ++j) {
				this.func_75146_a(new Slot(this.field_75181_e, j + i * 2, 88 + j * 18, 26 + i * 18));
			}
		}
		for (int i = 0; i < 4; ++i) {
			this.func_75146_a(new Slot(inv, inv.func_70302_i_() - 1 - i, 8, 8 + i * 18));
		}
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(inv, j + (i + 1) * 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(inv, i, 8 + i * 18, 142));
		}
	}

	public void func_75130_a(IInventory inv) {
		this.field_75179_f.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(this.field_75181_e, this.thePlayer.field_70170_p));
	}

	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
