/*
 * Runs an automatic tree farm from a 39-slot inventory. On one side only, every 200 ticks
 * doForrest checks the 2x2 plot of dirt or grass one block above the machine. A log on any tile
 * there triggers doHarvest, which uses MCICraft.breakABlock on every BlockLog and BlockLeavesBase
 * block in a 17 by 17 by 33 box starting at sapling level. If there is no log, empty tiles get
 * saplings from getSapling. From the sides, slots below 12 accept only saplings, and only slots 12
 * and up can be extracted.
 */
package eltato.mcicraft.farming.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLeavesBase;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileAutoForrest extends TileBase implements IInventory, ITileGUI, ISidedInventory {

	/**
	 * Slots 0..38; func_102007_a lets side insertion put only saplings into slots below 12.
	 */
	private ItemStack[] inventory = new ItemStack[39];

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) { return; }

		if (this.field_145850_b.func_82737_E() % 200 == 0) {
			this.doForrest();
		}
	}

	/**
	 * Scratch list reused by getSapling and cleared before it returns.
	 */
	ArrayList<ItemStack> saplingList = new ArrayList<ItemStack>();

	/**
	 * Picks a random sapling slot and takes one sapling from it. When saplingType is not null, a
	 * slot must match it by item and damage. Each candidate copy has its stack size set to its
	 * slot index, so the drawn entry names the slot to reduce. The returned copy is reset to size
	 * 1, and null means no slot qualified.
	 */
	public ItemStack getSapling(ItemStack saplingType) {
		ItemStack s, r;
		this.saplingList.clear();

		for (int i = 0; i < this.inventory.length; i++) {
			s = this.inventory[i];
			if (MCICraft.isNullStackBlock(s) || s.field_77994_a < 1 || !(Block.func_149634_a(s.func_77973_b()) instanceof BlockSapling)) {
				continue;
			}
			if (saplingType != null && (saplingType.func_77973_b() != s.func_77973_b() || saplingType.func_77960_j() != s.func_77960_j())) {
				continue;
			}
			r = s.func_77946_l();
			// Example: matching saplings in slots 3 and 7 give copies of sizes 3 and 7, and
			// drawing the second reduces slot 7.
			r.field_77994_a = i;
			this.saplingList.add(r.func_77946_l());
		}

		if (this.saplingList.size() > 0) {
			r = this.saplingList.get(this.field_145850_b.field_73012_v.nextInt(this.saplingList.size()));
			s = this.inventory[r.field_77994_a];
			s.field_77994_a--;
			if (s.field_77994_a < 1) {
				this.func_70299_a(r.field_77994_a, null);
			}
			else {
				this.func_70299_a(r.field_77994_a, s);
			}
			r.field_77994_a = 1;
			this.saplingList.clear();
			return r;
		}
		return null;
	}

	/**
	 * Builds a stack from the block's item drop, quantity and damage for its current metadata.
	 * doForrest uses it only to learn which sapling is already planted.
	 */
	public ItemStack GetItemStackFromBlock(int i, int j, int k) {
		Block block = this.field_145850_b.func_147439_a(i, j, k);
		return new ItemStack(block.func_149650_a(this.field_145850_b.func_72805_g(i, j, k), this.field_145850_b.field_73012_v, 0),
				block.func_149745_a(this.field_145850_b.field_73012_v), block.func_149692_a(this.field_145850_b.func_72805_g(i, j, k)));
	}

	/**
	 * Looks at the 2x2 plot just above the machine, at offsets 0..1 in x and z. The first dirt or
	 * grass tile with a log above it starts a harvest and ends the pass. Empty tiles get a sapling
	 * that matches the first sapling seen or planted there.
	 */
	public void doForrest() {
		Block block;
		ItemStack saplingType = null;
		ItemStack item;
		for (int x = 0; x < 2; x++) {
			for (int z = 0; z < 2; z++) {
				block = this.field_145850_b.func_147439_a(this.field_145851_c + x, this.field_145848_d + 1, this.field_145849_e + z);
				if (block instanceof BlockDirt || block instanceof BlockGrass) {
					block = this.field_145850_b.func_147439_a(this.field_145851_c + x, this.field_145848_d + 2, this.field_145849_e + z);
					if (block != null && block != Blocks.field_150350_a) {
						if (block instanceof BlockLog) {
							this.doHarvest();
							return;
						}
						else if (saplingType == null && block instanceof BlockSapling) {
							saplingType = this.GetItemStackFromBlock(this.field_145851_c + x, this.field_145848_d + 2, this.field_145849_e + z);
						}
					}
					else {
						// An empty tile above soil gets a sapling. Once one is planted its stack
						// becomes saplingType, so the rest of the plot follows it while matching
						// saplings remain.
						item = this.getSapling(saplingType);
						if (item != null && item.func_77973_b() != null) {
							block = Block.func_149634_a(item.func_77973_b());
							this.field_145850_b.func_147465_d(this.field_145851_c + x, this.field_145848_d + 2, this.field_145849_e + z, block,
									item.func_77960_j(), 3);
							saplingType = item;
							item = null;
						}
					}
				}
			}
		}
	}

	public void harvestBlock(int x, int y, int z) {
		Block block;
		block = this.field_145850_b.func_147439_a(x, y, z);
		// Air and anything that is not a log or BlockLeavesBase is left in place.
		if (block == null || block == Blocks.field_150350_a || block.isAir(this.field_145850_b, x, y, z) || !this.ValidHarvest(block)) { return; }
		MCICraft.breakABlock(this.field_145850_b, block, x, y, z, this);
	}

	private boolean ValidHarvest(Block block) {
		return block instanceof BlockLog || block instanceof BlockLeavesBase;
	}

	public void doHarvest() {
		// x and z run from -8 to 8 and y from 0 to 32, starting two above the machine at sapling
		// level.
		for (int x = -8; x < 9; x++) {
			for (int z = -8; z < 9; z++) {
				for (int y = 0; y < 33; y++) {
					this.harvestBlock(x + this.field_145851_c, y + this.field_145848_d + 2, z + this.field_145849_e);
				}
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// Saving and loading go through MCICraft helpers, so the tag layout is theirs.
		MCICraft.readInventory(data, this.inventory);
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this.inventory);
	}

	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		return MCICraft.isUseableByPlayer(entityplayer, this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public int func_70302_i_() {
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		if (i < this.inventory.length) { return this.inventory[i]; }
		return null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack itemstack = this.func_70301_a(slot);
		if (itemstack == null) { return null; }
		if (itemstack.field_77994_a <= count) {
			this.func_70299_a(slot, null);
		}
		else {
			itemstack = itemstack.func_77979_a(count);
			this.func_70296_d();
		}
		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		ItemStack itemstack = this.func_70301_a(slot);
		this.func_70299_a(slot, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack) {
		this.inventory[slot] = itemstack;
		// Clamps the stored stack to 64 before marking the tile changed.
		if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()) {
			itemstack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "AutoForrest";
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

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		return true;
	}

	public void sendGUIInfo(Container container, EntityPlayerMP player) {
	}

	public boolean hasChanged() {
		return this.gethasChanged();
	}

	/**
	 * Static and built on the first call, so every instance shares one array sized from the first
	 * caller's 39 slots.
	 */
	protected static int[] slots;
	protected static boolean slotsmade = false;

	/**
	 * Every side sees all slots.
	 */
	@Override
	public int[] func_94128_d(int side) {
		if (!this.slotsmade) {
			this.slots = new int[this.inventory.length];
			for (int i = 0; i < this.slots.length; i++) {
				this.slots[i] = i;
			}
			this.slotsmade = true;
		}
		return this.slots;
	}

	public boolean isSapling(ItemStack item) {
		return Block.func_149634_a(item.func_77973_b()) instanceof BlockSapling;
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack item, int side) {
		// Slots 0..11 accept only saplings; slots 12 and up accept any non-null stack.
		return !MCICraft.isNullStack(item) && (slot >= 12 || this.isSapling(item));
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack item, int side) {
		// Slots 0..11 can never be emptied from a side.
		return slot >= 12 && slot < this.inventory.length;
	}

}
