/*
 * Holds 27 slots and, each time func_70296_d runs while the tile has a world, replaces every ore
 * dictionary item with the first non-null stack registered under its ore ID, keeping its stack
 * size and damage value. The slot setter func_70299_a, the split in func_70298_a and the take-all
 * func_70304_b all end in func_70296_d, so conversion follows each edit made through them.
 * Contents are saved and loaded through the MCICraft inventory helpers.
 */
package eltato.mcicraft.machines.blocks;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;

public class TileUniversalTransmogrifier extends TileBase implements IInventory {
    protected ItemStack[] inventory = new ItemStack[27];

    public void oreDictInventory() {
        for (int i = 0; i < inventory.length; i++) {
            ItemStack stack = inventory[i];
            // Empty slots and stacks with a size of 0 or less are left alone.
            if (stack != null && stack.field_77994_a >= 1) {
                int OreID = OreDictionary.getOreID(stack);
                // -1 means the item has no ore dictionary entry, so it stays as it is.
                if (OreID != -1) {
                    ArrayList<ItemStack> array = OreDictionary.getOres(OreID);
                    if (array != null && array.size() > 0) {
                        for (int j = 0; j < array.size(); j++) {
                            ItemStack newstack = array.get(j);
                            if (newstack != null) {
                                // The new stack takes its item from the registered stack but its
                                // count and damage value from the original. Only those three are
                                // carried over. The slot is written directly, not through
                                // func_70299_a, so the conversion does not start another
                                // func_70296_d call.
                                inventory[i] = new ItemStack(newstack.func_77973_b(), stack.field_77994_a, stack.func_77960_j());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        // Conversion is skipped while the tile has no world.
        if (field_145850_b != null) oreDictInventory();
    }

    @Override
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        MCICraft.readInventory(data, this);
    }

    @Override
    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);
        MCICraft.writeInventory(data, this);
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int i) {
        // Indices at or past 27 give null.
        if (i < inventory.length) {
            return inventory[i];
        }
        return null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        ItemStack itemstack = func_70301_a(slot);

        if (itemstack == null) {
            return null;
        }

        // Asking for the whole stack or more clears the slot and returns the original stack.
        // Otherwise func_77979_a splits count items off: taking 10 from 64 returns 10 and leaves
        // 54, which func_70296_d then converts again.
        if (itemstack.field_77994_a <= count) {
            func_70299_a(slot, null);
        } else {
            itemstack = itemstack.func_77979_a(count);
            func_70296_d();
        }

        return itemstack;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Returns whatever the slot held, possibly null, and empties it.
        ItemStack itemstack = func_70301_a(slot);
        func_70299_a(slot, null);
        return itemstack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack itemstack) {
        inventory[slot] = itemstack;
        // Stacks above 64 are cut down in place, so the caller's own stack object shrinks: 80
        // becomes 64.
        if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
            itemstack.field_77994_a = func_70297_j_();
        }

        // Each write ends here, and that is what runs oreDictInventory.
        func_70296_d();
    }

    @Override
    public String func_145825_b() {
        return "Universal Transmogrifier";
    }

    @Override
    public boolean func_145818_k_() {
        return true;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    /**
     * Any item is accepted in any slot.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        return true;
    }

    @Override
    public boolean func_70300_a(EntityPlayer entityplayer) {
        // Reports false for every player.
        return false;
    }

}
