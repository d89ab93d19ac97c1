/*
 * A 104-slot inventory with no slot restrictions and a stack limit of 64. Slot contents are saved
 * and loaded through MCICraft's inventory helpers. Removal goes either through func_70299_a, which
 * clamps the stack and marks the tile dirty, or marks the tile dirty directly when splitting. The
 * GUI side sends no extra values and never reports a change.
 */
package eltato.mcicraft.core.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileStorageCrate extends TileBase implements ITileGUI,IInventory {
	private ItemStack[] inventory = new ItemStack[104];
	
	 public void func_145839_a(NBTTagCompound data)
	 {
	        super.func_145839_a(data);
	        MCICraft.readInventory(data, this);
	 }
	 
	 public void func_145841_b(NBTTagCompound data)
	 {
			super.func_145841_b(data);
			
			  MCICraft.writeInventory(data, this);
	 }
	 
	 @Override
		public boolean func_70300_a(EntityPlayer entityplayer)
		{
			return MCICraft.isUseableByPlayer(entityplayer,field_145851_c,field_145848_d,field_145849_e);
		}
		
		@Override
		public int func_70302_i_()
		{
			return inventory.length;
		}

		@Override
		public ItemStack func_70301_a(int i)
		{
			// Indices at or past the end return null instead of throwing.
			if (i < inventory.length)
			{
				return inventory[i];
			}
			else
			{
				return null;
			}
		}

		@Override
		public ItemStack func_70298_a(int slot, int count)
		{
			ItemStack itemstack = func_70301_a(slot);

			if (itemstack == null)
			{
				return null;
			}

			// Takes the whole stack when count covers it; otherwise it splits off count items,
			// e.g. 10 items with count 4 returns 4 and leaves 6 in the slot.
			if (itemstack.field_77994_a <= count)
			{
				func_70299_a(slot, null);
			}
			else
			{
				itemstack = itemstack.func_77979_a(count);
				func_70296_d();
			}

			return itemstack;
		}

		@Override
		public ItemStack func_70304_b(int slot)
		{
			// Empties the slot and hands back what was in it.
			ItemStack itemstack = func_70301_a(slot);
			func_70299_a(slot, null);
			return itemstack;
		}

		@Override
		public void func_70299_a(int slot, ItemStack itemstack)
		{
			inventory[slot] = itemstack;

			// Oversized stacks are cut down to 64 in place, on the same stack object that was just
			// stored.
			if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
			{
				itemstack.field_77994_a = func_70297_j_();
			}
			func_70296_d();
		}

		@Override
		public String func_145825_b() { //getInvName
			return "Storage Crate";
		}

		@Override
		public boolean func_145818_k_() { //isInvNameLocalized
			return true;
		}

		@Override
		public int func_70297_j_() { //getInventoryStackLimit
			return 64;
		}
		
		@Override
		public void func_70295_k_() { //OpenChest
		}

		@Override
		public void func_70305_f() { //closeChest
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) { //isItemValidForSlot
			return true;
		}

	/* ITileGUI */ 
	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player,field_145851_c,field_145848_d,field_145849_e);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
	}

	@Override
	public boolean hasChanged() {
		// sendGUIInfo sends no values, so there is never anything to report as changed.
		return false;
	}

}
