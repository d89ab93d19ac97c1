/*
 * Inventory slot that accepts only stacks of one item, chosen at construction either directly or
 * by converting a block with Item.func_150898_a.
 */
package eltato.mcicraft.core.inventory;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CustomSlot extends Slot {
    protected Item item = null;

    public CustomSlot(Block block, IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
        item = Item.func_150898_a(block);
    }

    public CustomSlot(Item item, IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
        this.item = item;
    }

    /**
     * Only accepts stacks of the item this slot was created for.
     */
    public boolean func_75214_a(ItemStack par1ItemStack) {
        // The item is compared by reference, so neither damage values nor NBT tags affect
        // acceptance.
        return par1ItemStack.func_77973_b() == this.item;
    }
}
