/*
 * Holds 54 item slots and an energy store that accepts RF up to MaxEFStoredEnergy. The code here
 * only keeps, saves and shows them: no tick logic moves items or spends energy. Slots round-trip
 * through MCICraft's inventory helpers, and the screen gets energy as one int.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * Recycler: a 54 slot inventory and an energy store (RF in, up to MaxEFStoredEnergy).
 */
public class TileRecycler extends TileBasePowered implements ITileGUI, IInventory {
	private ItemStack[] inventory = new ItemStack[54];

	public TileRecycler() {
		// RF is accepted, but nothing is emitted.
		maxstoredEnergy = MCICraft.MaxEFStoredEnergy;
		acceptsRF = true;
		emitsPower = false;
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// The base class loads its own state first, then the slots are read.
		MCICraft.readInventory(data, this);
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		// Scaled by 10, as the screen divides it by 10.
		MCICraft.sendInttoGUI(0, container, player, (int) (storedEnergy * 10));
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		// An index at or past 54 gives null.
		if (i < inventory.length) {
			return inventory[i];
		}
		return null;
	}

	@Override
	public ItemStack func_70298_a(int i, int j) {
		// Takes up to j items from slot i. A stack of j or fewer leaves the slot empty; a larger
		// one is split, so 10 with j 4 returns 4 and keeps 6.
		ItemStack itemstack = func_70301_a(i);
		if (itemstack == null) {
			return null;
		}
		if (itemstack.field_77994_a <= j) {
			func_70299_a(i, null);
		} else {
			itemstack = itemstack.func_77979_a(j);
			func_70296_d();
		}
		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int i) {
		ItemStack itemstack = func_70301_a(i);
		func_70299_a(i, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int i, ItemStack itemstack) {
		// Any stack over 64 is cut to 64 as it is stored.
		inventory[i] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_()) {
			itemstack.field_77994_a = func_70297_j_();
		}
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Recycler";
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
	public boolean func_70300_a(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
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
	public boolean func_94041_b(int slot, ItemStack is) {
		return true;
	}
}
