/*
 * Container slot whose placement test is handed entirely to MCICraft.itemCanSmelt, so changing
 * that check changes what this slot accepts.
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.core.MCICraft;

/**
 * Only accepts stacks that have a furnace recipe.
 */
public class SmeltableSlot extends Slot {

    public SmeltableSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        return MCICraft.itemCanSmelt(par1ItemStack);
    }
}
