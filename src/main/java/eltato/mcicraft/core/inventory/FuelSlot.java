/*
 * Container slot whose placement test is handed entirely to the furnace's static fuel check, so it
 * accepts whatever that check accepts.
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * Only accepts what a furnace burns.
 */
public class FuelSlot extends Slot {

    public FuelSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        return TileEntityFurnace.func_145954_b(par1ItemStack);
    }
}
