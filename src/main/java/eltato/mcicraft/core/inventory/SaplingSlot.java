/*
 * Container slot that maps a stack's item to its block and accepts the stack only when that block
 * is a BlockSapling.
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSapling;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Only accepts sapling blocks.
 */
public class SaplingSlot extends Slot {

    public SaplingSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        // A null stack is refused first; items whose block is not a sapling fail the instanceof.
        return par1ItemStack != null && Block.func_149634_a(par1ItemStack.func_77973_b()) instanceof BlockSapling;
    }
}
