// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.ContainerPlayer (only the members this project calls).
// Slots: 0-3 armour, 4-30 main, 31-39 hotbar (the game's 2x2 crafting grid and its result are not there).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container {
	/**
	 * Plain slots: unlike the game, armour slots here accept anything.
	 */
	public ContainerPlayer(InventoryPlayer inv, boolean local, EntityPlayer player) {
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

	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
