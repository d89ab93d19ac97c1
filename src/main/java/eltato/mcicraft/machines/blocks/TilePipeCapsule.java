/*
 * Moves item stacks one capsule at a time. On the server, every 20 ticks, an empty capsule pulls
 * one kind of item out of the inventory it faces and holds it in stack. It then hands the stack
 * on, either to a neighbouring capsule through recieve or into an inventory through
 * internaldoSend. The inherited value field is 1 while a stack is held and 0 when empty, and it
 * gates new pulls. lastSlot is shared by extractItems and the tick, so each pull resumes where the
 * last one stopped. beforeMove and afterMove bracket a block move, during which dropStack keeps
 * the items.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.v3.IMCIMoved;
import eltato.mcicraft.api.v4.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.base.blocks.TileMCIWire;

public class TilePipeCapsule extends TileMCIWire implements IMCIMoved {

	/**
	 * The one stack the capsule carries. After a full hand-off it can stay non-null with
	 * field_77994_a at 0, so callers test the count as well as null.
	 */
	protected ItemStack stack = null;
	/**
	 * True between beforeMove and afterMove; while set, dropStack returns at once and the stack is
	 * kept.
	 */
	protected boolean isMoving = false;
	/**
	 * Slot where the next extractItems scan starts, so repeated pulls go round the inventory
	 * instead of always emptying the first slots again.
	 */
	protected int lastSlot = 0;

	public void dropStack() {
		if (isMoving) {
			return;
		}

		if (stack != null && stack.func_77973_b() != null && stack.field_77994_a > 0) {
			MCICraft.dropStack(field_145850_b, field_145851_c, field_145848_d, field_145849_e, stack);
		}

		// Cleared even when nothing was dropped, so a leftover zero-count stack does not linger.
		stack = null;
		func_70296_d();
	}

	public boolean validStack(ItemStack stack) {
		return true;
	}

	public boolean isValidForExtraction(IInventory inv, ItemStack itemstack, int slot) {
		// A plain inventory allows extraction from every slot; a sided one is asked through
		// func_102008_b with side -1.
		return !(inv instanceof ISidedInventory) || ((ISidedInventory) inv).func_102008_b(slot, itemstack, -1);
	}

	/**
	 * Merges matching items from successive slots into one new stack and returns it, or null if no
	 * slot gave anything. Example with func_77976_d() of 64 and lastSlot 0, slots [A×10, B×5,
	 * A×60]: slot 0 is copied whole and cleared; slot 1 is skipped as a different item; slot 2 has
	 * room for only 54, so it keeps 6. The result is A×64, and lastSlot becomes 3.
	 */
	public ItemStack extractItems(IInventory inv) {
		ItemStack estack = null;
		ItemStack istack = null;

		boolean changed = false;

		int diff = 0;

		// An inventory smaller than at the last call would leave lastSlot past its end, so the
		// scan restarts at 0.
		if (lastSlot >= inv.func_70302_i_()) {
			lastSlot = 0;
		}

		for (int i = lastSlot; i < inv.func_70302_i_(); i++) {
			istack = inv.func_70301_a(i);
			// Only one kind of item merges per call. Once something is taken, slots with a
			// different item, func_77960_j value or tag are skipped.
			if (istack == null
					|| !validStack(istack)
					|| !isValidForExtraction(inv, istack, i)
					|| (estack != null
							&& estack.field_77994_a > 0
							&& (estack.func_77973_b() != istack.func_77973_b() || estack.func_77960_j() != istack.func_77960_j() || !ItemStack.func_77970_a(estack, istack)))) {
				continue;
			}

			if (estack != null && estack.field_77994_a >= 1) {// We already hold some items.
				// Since the room is at least istack's count here, diff below always equals that
				// whole count.
				if (estack.func_77976_d() - estack.field_77994_a >= istack.field_77994_a) { // Room for it all!
					diff = Math.min(estack.func_77976_d() - estack.field_77994_a, istack.field_77994_a);
					estack.field_77994_a += diff;
					istack.field_77994_a -= diff;
				} else { // Too much! Insert what is possible and stop!
					istack.field_77994_a -= estack.func_77976_d() - estack.field_77994_a;
					estack.field_77994_a = estack.func_77976_d();
				}
			} else { // We were empty
				estack = istack.func_77946_l();
				istack.field_77994_a = 0;
			}

			// A slot left with 0 is set to null rather than kept as an empty stack.
			if (istack.field_77994_a > 0) {
				inv.func_70299_a(i, istack);
			} else {
				inv.func_70299_a(i, null);
			}

			changed = true;
			// Moves past every slot that was touched, so the next call resumes after it.
			lastSlot = i + 1;
			// A full stack ends the scan. Otherwise it keeps merging until the last slot.
			if (estack.field_77994_a == estack.func_77976_d()) {
				break;// Finish quick
			}
		}

		if (changed) {
			inv.func_70296_d();
		}

		return estack;
	}

	public IInventory getChestInv(Block block, int x, int y, int z, TileEntity te) {
		IInventory inv = ((BlockChest) block).func_149951_m(field_145850_b, x, y, z);
		if (inv == null) { // fall back to the tile entity itself
			inv = (IInventory) te;
		}

		return inv;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		// Work happens only on the server, and only when func_82737_E is a multiple of 20.
		if (field_145850_b != null && !field_145850_b.field_72995_K && field_145850_b.func_82737_E() % 20 == 0) {
			// A held stack forces value to 1, which blocks the pull below until the stack has been
			// passed on.
			if (value < 1 && stack != null && stack.field_77994_a > 0) {
				value = 1;
			}

			if (value <= 0 && !blockSend) {
				// The neighbour to pull from is the one in the direction built from this block's
				// func_72805_g value.
				ForgeDirection dir = MCIAPI.FacingToForgeDir(EnumFacing.func_82600_a(field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e)));

				int x = field_145851_c + dir.offsetX;
				int y = field_145848_d + dir.offsetY;
				int z = field_145849_e + dir.offsetZ;

				Block block = field_145850_b.func_147439_a(x, y, z);

				if (block == null) {
					return;
				}

				// A wire block in front stops the pull here.
				if (block instanceof BlockMCIWire) {
					return;
				}

				TileEntity te = field_145850_b.func_147438_o(x, y, z);

				if (!(te instanceof IInventory)) {
					return;
				}

				// Chests are read through getChestInv, which falls back to the tile entity when
				// func_149951_m gives null.
				IInventory inv = (block instanceof BlockChest) ? getChestInv(block, x, y, z, te) : (IInventory) te;

				int ls = lastSlot;

				stack = extractItems(inv);

				// If a scan that began at slot ls > 0 found nothing, slots before ls are scanned
				// once from the top, so the search wraps round.
				if (stack == null && ls > 0) { //Go from the top
					lastSlot = 0;
					stack = extractItems(inv);
				}

				// value and needsSend both follow whether anything was pulled; with nothing
				// pulled, stack is null and value is 0.
				value = stack == null ? 0 : 1;
				needsSend = value != 0;
				if (needsSend) {
					func_70296_d();
				}
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);

		stack = MCICraft.readItemStack(data, "stack");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		MCICraft.writeItemStack(data, stack, "stack");
	}

	public boolean stackValid() {
		return getItem() != null && stack.field_77994_a > 0;
	}

	public Item getItem() {
		return stack == null ? null : stack.func_77973_b();
	}

	public ItemStack getStack() {
		return stack;
	}

	/**
	 * The sender must hold at least one item. An empty receiver accepts anything; otherwise both
	 * stacks must match under func_77969_a and func_77970_a. The last test uses the sender's
	 * func_77976_d() minus our count.
	 */
	public boolean canRecieve(TileEntity te) {
		ItemStack ourItem = getStack();
		ItemStack theirItem = ((TilePipeCapsule) te).getStack();

		if (((TilePipeCapsule) te).getItem() == null || theirItem.field_77994_a < 1) {
			return false;
		}

		if (getItem() == null || stack.field_77994_a < 1) {
			return true;
		}

		if (!ourItem.func_77969_a(theirItem) || !ItemStack.func_77970_a(ourItem, theirItem)) {
			return false;
		}

		return (theirItem.func_77976_d() - ourItem.field_77994_a) > 0;
	}

	public int recieve(ForgeDirection dir, int value, byte hops) {
		// The sender is the tile one step against dir from this capsule.
		TileEntity te = field_145850_b.func_147438_o(field_145851_c - dir.offsetX, field_145848_d - dir.offsetY, field_145849_e - dir.offsetZ);

		if (!(te instanceof TilePipeCapsule) || !canRecieve(te)) {
			return value;
		}

		ItemStack theirItem = ((TilePipeCapsule) te).getStack();

		// An empty capsule takes a copy of the sender's whole stack and sets the sender's count to
		// 0.
		if (stack == null || stack.field_77994_a < 1) {
			stack = theirItem.func_77946_l();
			((TilePipeCapsule) te).setStackSize(0);
			this.value = 1;
		} else {
			// Otherwise only the free room moves. For example, ours 50 of 64 and theirs 20 gives
			// diff 14, so ours becomes 64 and theirs 6.
			int diff = Math.min(stack.func_77976_d() - stack.field_77994_a, theirItem.field_77994_a);
			stack.field_77994_a += diff;
			((TilePipeCapsule) te).setStackSize(theirItem.field_77994_a - diff);
		}

		func_70296_d();

		// Below 16 hops the stack is sent on at once through doSend. From 16 on, nothing is sent
		// in this call; needsSend is set instead.
		if (hops < 16) {
			doSend(hops);
		} else {
			needsSend = true;
			func_70296_d();
		}

		// Returns 1 while the sender still holds items, and 0 once all of them moved.
		return ((TilePipeCapsule) te).getStack().field_77994_a != 0 ? 1 : 0;
	}

	/**
	 * Keeps the stack object even at size 0, which is why the count checks elsewhere use < 1
	 * rather than null.
	 */
	private void setStackSize(int value) {
		if (stack == null) {
			return;
		}

		stack.field_77994_a = value;
		func_70296_d();
	}

	public void internaldoSend(int x, int y, int z, ForgeDirection dir) {
		if (stack == null || stack.field_77994_a < 1 || stack.func_77973_b() == null) {
			return;
		}

		TileEntity te = field_145850_b.func_147438_o(x, y, z);

		if (!(te instanceof IInventory)) {
			return;
		}

		Block block = field_145850_b.func_147439_a(x, y, z);

		IInventory inv = (block instanceof BlockChest) ? getChestInv(block, x, y, z, te) : (IInventory) te;

		// The capsule keeps whatever insertToInventory hands back. value drops to 0 only when
		// nothing is left, which lets the tick pull again.
		stack = MCICraft.insertToInventory(inv, stack);
		//Insert what we can and determine if its all inserted.
		value = (getItem() == null || stack.field_77994_a < 1) ? 0 : 1;
	}

	public boolean canbeMoved() {
		return true;
	}

	public void beforeMove() {
		isMoving = true;
	}

	public void afterMove() {
		isMoving = false;
	}

}
