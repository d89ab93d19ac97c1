/*
 * Container slot whose test reuses UraniumSlot.isOre, which refuses a null stack and scans all of
 * the stack's ore dictionary names for an exact match.
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Only accepts stacks registered in the ore dictionary as "ingotPlutonium".
 */
public class PlutoniumSlot extends Slot {

    public PlutoniumSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        return UraniumSlot.isOre(par1ItemStack, "ingotPlutonium");
    }
}
