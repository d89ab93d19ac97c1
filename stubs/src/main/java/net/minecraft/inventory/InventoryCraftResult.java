// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.InventoryCraftResult (only the members this project calls).
package net.minecraft.inventory;

public class InventoryCraftResult extends InventoryBasic {
	public InventoryCraftResult() {
		super("Result", false, 1);
	}
}
