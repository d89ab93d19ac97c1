/*
 * Pipe capsule that filters items against up to five sample stacks, in blacklist or whitelist
 * mode, and returns false from canRecieve for every tile. The samples and the mode are saved to
 * NBT and sent to the GUI. They change only through setStack and setMode, and each of these marks
 * the tile dirty.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileItemExtractor extends TilePipeCapsule implements ITileGUI {

	/**
	 * Filter samples; null slots are skipped when matching.
	 */
	public ItemStack[] compareStacks = new ItemStack[5];

	public byte mode = 0; // 0 = Blacklist 1 = Whitelist

	@Override
	public boolean validStack(ItemStack stack) {
		// Matches on item and damage value only, not count. The first matching sample decides the
		// result: true in whitelist mode, false in blacklist mode. With no match the answer flips,
		// so a whitelist with every slot empty rejects every stack.
		for (int i = 0; i < 5; ++i) {
			if (compareStacks[i] != null && stack.func_77973_b() == compareStacks[i].func_77973_b() && stack.func_77960_j() == compareStacks[i].func_77960_j())
				return (mode == 1);
		}
		return (mode == 0);
	}

	@Override
	public boolean canRecieve(TileEntity te) {
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		for (int i = 0; i < 5; ++i) {
			compareStacks[i] = MCICraft.readItemStack(data, "cstack" + i);
		}
		mode = data.func_74771_c("cmode");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		for (int i = 0; i < 5; ++i) {
			MCICraft.writeItemStack(data, compareStacks[i], "cstack" + i);
		}
		data.func_74774_a("cmode", mode);
	}

	/**
	 * Sets the stack of that slot to be the compare stack
	 * 
	 * If byte is an invalid number for that position then nothing will be done
	 * Note: positions are: 0/1/2/3/4
	 */
	public void setStack(ItemStack stack, byte extra) {
		// Negative bytes and bytes of 5 or more are both rejected here, so only slots 0 to 4 can
		// be set.
		if (extra < 0 || extra >= compareStacks.length)
			return; // invalid extra, do nothing.
		if (stack == null) {
			compareStacks[extra] = null;
		} else {
			// Stores a copy, so later changes to the caller's stack don't change the filter.
			compareStacks[extra] = stack.func_77946_l();
		}
		func_70296_d();
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		MCICraft.sendShorttoGUI(0, container, player, (short) mode);
		for (int i = 0; i < 5; ++i) {
			MCICraft.sendItemStacktoGUI(i, container, player, compareStacks[i]);
		}
	}

	public void setMode(short value) {
		// An unchanged mode returns early and doesn't mark the tile dirty.
		if (mode == value)
			return;
		mode = (byte) value;
		func_70296_d();
	}

}
