package eltato.mcicraft.core.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Output slot: items can be taken out, but nothing can be put in.
 */
public class NoneSlot extends Slot {

    public NoneSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    /**
     * Refusing every stack keeps this an output slot; taking items out is left to the base Slot.
     */
    public boolean func_75214_a(ItemStack par1ItemStack) {
        return false;
    }
}
