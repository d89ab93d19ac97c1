/*
 * Pulls dropped item entities from a box in front of the block into an IInventory directly behind
 * it. On the side where field_72995_K is unset, the update runs doList once every 40 ticks of
 * func_82737_E, reading the facing from metadata. doList gathers the entities and hands each live
 * EntityItem to insertToInventory. insertToInventory first tops up matching stacks and then fills
 * one empty slot, writing any remainder back to the entity. range is saved under "range" and sent
 * to the GUI as int 0.
 */
package eltato.mcicraft.core.blocks;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileItemCollector extends TileBase implements ITileGUI {
	/**
	 * range both pushes the box centre further out and is passed to getAABB; at 0 the centre is
	 * the block directly in front.
	 */
	public int range = 0;

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if (field_145850_b == null || field_145850_b.field_72995_K) {
			return;
		}

		// The scan runs only when func_82737_E is a multiple of 40, for example 0, 40 and 80.
		if (field_145850_b.func_82737_E() % 40 == 0) {
			doList(BlockItemCollector.getFacing(field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e)));
		}
	}

	public void insertToInventory(IInventory inv, EntityItem item) {
		// A null stack or one with a count below 1 is left alone.
		if (item.func_92059_d() == null || item.func_92059_d().field_77994_a < 1) {
			return;
		}
		int size = inv.func_70302_i_();
		ItemStack stack;
		ItemStack estack = item.func_92059_d();
		int limit = 0;
		// First top up existing stacks of the same item
		for (int s = 0; s < size; s++) {
			stack = inv.func_70301_a(s);
			if (stack == null || stack.func_77973_b() == null) {
				continue;
			}
			limit = stack.func_77973_b().getItemStackLimit(stack);
			// A merge needs func_77969_a and func_77970_a to agree, room below the stack limit,
			// and func_94041_b to accept the item.
			if (stack.func_77969_a(estack) && ItemStack.func_77970_a(stack, estack) && stack.field_77994_a < limit && inv.func_94041_b(s, estack)) {
				// With a limit of 64, a slot holding 60 and 10 incoming, 70 > 64, so estack drops
				// by 4 to 6 and the slot becomes 64.
				if (estack.field_77994_a + stack.field_77994_a > limit) {
					estack.field_77994_a -= limit - stack.field_77994_a;
					stack.field_77994_a = limit;
				} else {
					stack.field_77994_a += estack.field_77994_a;
					estack.field_77994_a = 0;
				}
				// Writing the reduced stack back keeps a partly merged count on the entity if no
				// later step takes the rest.
				item.func_92058_a(estack);
				inv.func_70299_a(s, stack);
				if (estack.field_77994_a < 1) {
					item.func_70106_y();
					return;
				}
			}
		}

		// Then put the remainder into the first empty slot that accepts it
		for (int s = 0; s < size; s++) {
			// The remainder goes whole into the first empty accepting slot; if there is none, the
			// entity keeps the count left by the first pass.
			stack = inv.func_70301_a(s);
			if ((stack == null || stack.func_77973_b() == null) && inv.func_94041_b(s, estack)) {
				inv.func_70299_a(s, ItemStack.func_77944_b(estack));
				estack.field_77994_a = 0;
				item.func_92058_a(estack);
				item.func_70106_y();
				return;
			}
		}
	}

	public void doList(EnumFacing facing) {
		int r = this.range;
		// The centre lies r + 1 blocks along the facing; a facing with func_82601_c of 1 and range
		// 2 gives x + 3.
		int x = this.field_145851_c + facing.func_82601_c() * (r + 1);
		int y = this.field_145848_d + facing.func_96559_d() * (r + 1);
		int z = this.field_145849_e + facing.func_82599_e() * (r + 1);
		List list = this.field_145850_b.func_72839_b((Entity) null, MCICraft.getAABB(x, y, z, r));
		if (list == null || list.isEmpty()) {
			return;
		}
		Iterator iterator = list.iterator();

		while (iterator.hasNext()) {
			Entity entity = (Entity) iterator.next();
			// Entities that are not EntityItem, or that have field_70128_L set, are skipped.
			if (entity == null || !(entity instanceof EntityItem) || entity.field_70128_L) {
				continue;
			}
			// The inventory is looked up one block against the facing, behind the collector, and
			// this lookup repeats for each entity.
			TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c - facing.func_82601_c(), this.field_145848_d - facing.func_96559_d(), this.field_145849_e - facing.func_82599_e());
			if (tile == null || !(tile instanceof IInventory)) {
				continue;
			}

			insertToInventory((IInventory) tile, (EntityItem) entity);
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		range = data.func_74762_e("range");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("range", range);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void sendGUIInfo(Container container, EntityPlayerMP player) {
		MCICraft.sendInttoGUI(0, container, player, range);
	}

	@Override
	public boolean hasChanged() {
		return gethasChanged();
	}
}
