package eltato.mcicraft.core.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Only accepts stacks registered in the ore dictionary as "ingotUranium".
 */
public class UraniumSlot extends Slot {

    public UraniumSlot(IInventory par1iInventory, int par2, int par3, int par4) {
        super(par1iInventory, par2, par3, par4);
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        return isOre(par1ItemStack, "ingotUranium");
    }

    /**
     * True when the stack is registered in the ore dictionary under name.
     */
    public static boolean isOre(ItemStack stack, String name) {
        if (stack == null) {
            return false;
        }
        // A stack can carry several ore names, so every id is checked. An unregistered stack gives
        // an empty array and therefore false.
        int[] ids = OreDictionary.getOreIDs(stack);
        for (int i = 0; i < ids.length; i++) {
            if (name.equals(OreDictionary.getOreName(ids[i]))) {
                return true;
            }
        }
        return false;
    }
}
