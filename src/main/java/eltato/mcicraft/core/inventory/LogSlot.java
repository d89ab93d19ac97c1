/*
 * Container slot that maps a stack's item to its block and accepts the stack only when that block
 * is a BlockLog.
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Only accepts log blocks.
 */
public class LogSlot extends Slot {

    public LogSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        // The null check keeps an empty stack from being dereferenced.
        return par1ItemStack != null && Block.func_149634_a(par1ItemStack.func_77973_b()) instanceof BlockLog;
    }
}
