/*
 * Runs an automatic crop farm from a 54-slot inventory. On one side only, every 200 ticks the tick
 * method calls doFarm with a facing taken from the machine's metadata. doFarm centres a square of
 * side 2*range+1 on a point range+1 blocks from the machine, against that facing, at the machine's
 * own height. In that square it first harvests mature crops into the inventory, but only when
 * isRoom says the drops fit. It then plants seeds from the inventory on empty soil, and finally
 * spends fertilizer to ripen crops. The inventory directly above the machine is kept in invAbove
 * only for the growCrops step, so fertilizer can also be drawn from it.
 */
package eltato.mcicraft.farming.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockNetherWart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSeedFood;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import eltato.mcicraft.api.interfaces.v3.IMCIHarvestableCrop;
import eltato.mcicraft.api.interfaces.v3.IMCIOnHarvest;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileAutoFarmer extends TileBase implements IInventory, ITileGUI {

	/**
	 * Slots 0..53; throughout the class a null slot and a stack of size below 1 are both treated
	 * as empty.
	 */
	private ItemStack[] inventory;
	/**
	 * Half-width of the farmed square: with 5 the square is 11 by 11, centred 6 blocks from the
	 * machine.
	 */
	public int			range	= 5;

	public TileAutoFarmer() {
		this.inventory = new ItemStack[54];
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Skips when there is no world or when field_72995_K is set, so the farm logic runs on one
		// side only.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K) { return; }

		if (this.field_145850_b.func_82737_E() % 200 == 0) {
			// The & 3 keeps the value in 0..3 so it can index the Direction offset tables.
			this.doFarm(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e) & 3);
		}
	}

	public void doFarm(int dir) {
		int r = this.range;
		// Example: with the machine at x=100, an offset of 1 and range 5, the centre is 100 - 6 =
		// 94, so the square spans 89..99 and stops one block short of the machine.
		int x = this.field_145851_c - Direction.field_71583_a[dir] * (r + 1);
		int y = this.field_145848_d;
		int z = this.field_145849_e - Direction.field_71581_b[dir] * (r + 1);
		// Harvesting first frees tiles that plantCrops can seed in the same pass.
		this.harvestCrops(x, y, z, r);
		this.plantCrops(x, y, z, r);
		// invAbove is set only around growCrops and cleared right after, so no reference to a
		// neighbouring inventory is kept between passes.
		TileEntity te = this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
		if (te instanceof IInventory) {
			this.invAbove = (IInventory) te;
		}
		this.growCrops(x, y, z, r);
		this.invAbove = null;

	}

	/**
	 * Decides whether every stack in items can be merged into the inventory. room starts as the
	 * total item count. For each stack the slots are walked in order: at the first empty slot, or
	 * at a matching slot that can take the rest, the whole remainder is subtracted. A partly full
	 * matching slot subtracts only its free space, and the walk goes on. Matching compares the
	 * item only, not damage.
	 */
	public boolean isRoom(ArrayList<ItemStack> items) {
		int room = 0;
		for (int i = 0; i < items.size(); i++) {
			ItemStack astack = items.get(i);
			if (astack == null || astack.field_77994_a <= 0) {
				continue;
			}
			room += astack.field_77994_a;
		}
		int astacks = 0;
		for (int i = 0; i < items.size(); i++) {
			ItemStack astack = items.get(i);
			if (astack == null || astack.field_77994_a < 1) {
				continue;
			}
			astacks = astack.field_77994_a;
			// loop through inventory
			for (int inv = 0; inv < this.inventory.length; inv++) {
				ItemStack stack = this.inventory[inv];
				if (stack == null || stack.field_77994_a < 1) {
					room -= astacks;
					astacks = 0;
					break;
				}
				else if (stack.func_77973_b() == astack.func_77973_b() && stack.field_77994_a < stack.func_77976_d()) {
					if (stack.field_77994_a + astacks <= astack.func_77976_d()) {
						room -= astacks;
						astacks = 0;
						break;
					}
					else {
						// Example: a slot holding 60 with a maximum of 64, facing 10 to place,
						// takes 4 and leaves astacks at 6 for later slots.
						room -= astack.func_77976_d() - stack.field_77994_a;
						astacks -= astack.func_77976_d() - stack.field_77994_a;
					}
				}
			}
			// A stack with anything left after all 54 slots means the drops do not fit.
			if (astacks > 0) { return false; }
		}

		return room <= 0;
	}

	public void addDrops(ArrayList<ItemStack> items) {
		// Callers check isRoom before this, and each drop goes through MCICraft.insertToInventory.
		if (items.size() < 1) { return; }
		for (int i = 0; i < items.size(); i++) {
			MCICraft.insertToInventory(this, items.get(i));
		}
	}

	public void harvestCrops(int x, int y, int z, int r) {
		Boolean invchange = false;
		for (int xx = x - r; xx <= x + r; xx++) {
			for (int zz = z - r; zz <= z + r; zz++) {
				Block block = this.field_145850_b.func_147439_a(xx, y, zz);
				int md;
				// A tile counts only if it holds a supported crop at its mature metadata: 7 for
				// BlockCrops, 3 for BlockNetherWart, or maxMetadata() for IMCIHarvestableCrop.
				if (block != null && (block instanceof BlockCrops || block instanceof BlockNetherWart || block instanceof IMCIHarvestableCrop)) {
					md = this.field_145850_b.func_72805_g(xx, y, zz);
					if ((block instanceof IMCIHarvestableCrop && md != ((IMCIHarvestableCrop) block).maxMetadata())
							|| (block instanceof BlockCrops && md != 7) || (block instanceof BlockNetherWart && md != 3)) {
						continue;
					}
				}
				else {
					continue;
				}
				// Drops are computed with fortune 0. If they do not all fit, the crop is left
				// standing for a later pass.
				ArrayList<ItemStack> items = block.getDrops(this.field_145850_b, xx, y, zz, md, 0);
				if (this.isRoom(items)) {
					this.addDrops(items);
					// IMCIOnHarvest blocks that are not destroyed are reset to
					// metadataAfterHarvest() with flag 3. Every other harvested crop is replaced
					// by Blocks.field_150350_a.
					if (block instanceof IMCIOnHarvest && !((IMCIOnHarvest) block).destroyOnHarvest()) {
						this.field_145850_b.func_72921_c(xx, y, zz, ((IMCIOnHarvest) block).metadataAfterHarvest(), 3);
					}
					else {
						this.field_145850_b.func_147449_b(xx, y, zz, Blocks.field_150350_a);
					}
					invchange = true;
				}
			}
		}
		// The tile is marked changed once per pass, not once per harvested tile.
		if (invchange) {
			this.func_70296_d();
		}
	}

	public boolean removeBonemeal() {
		// Takes one fertilizer, trying in this order: the mod fertilizer at damage 0 here, then in
		// invAbove, then Items.field_151100_aR at damage 15 here, then above. The || chain stops
		// at the first success.
		return this.removeItem(MCICraft.itemFertilizer.getItem(), 0, this)
				|| this.removeItem(MCICraft.itemFertilizer.getItem(), 0, this.invAbove)
				|| this.removeItem(Items.field_151100_aR, 15, this) || this.removeItem(Items.field_151100_aR, 15, this.invAbove);
	}

	public void growCrops(int x, int y, int z, int r) {
		// c is the fertilizer count in both inventories and caps how many tiles are tried.
		int c = this.hasBonemeal() + this.hasBonemealAbove();
		if (c < 1) { return; }
		Boolean invchange = false;
		for (int xx = x - r; xx <= x + r; xx++) {
			for (int zz = z - r; zz <= z + r; zz++) {
				// nextInt(10) gives 0..9, so only draws of 7, 8 or 9 pass, about 3 tiles in 10.
				if (c < 1 || this.field_145850_b.field_73012_v.nextInt(10) <= 6) {
					continue;
				}
				Block block = this.field_145850_b.func_147439_a(xx, y, zz);
				if (block != null && (block instanceof BlockCrops || block instanceof BlockNetherWart || block instanceof IMCIHarvestableCrop)) {
					int md = this.field_145850_b.func_72805_g(xx, y, zz);
					if ((block instanceof BlockCrops && md == 7) || (block instanceof BlockNetherWart && md == 3)
							|| (block instanceof IMCIHarvestableCrop && md == ((IMCIHarvestableCrop) block).maxMetadata())) {
						continue;
					}
				}
				else {
					continue;
				}

				// A tile that passes jumps straight to its mature metadata and uses one
				// fertilizer. c drops by one per tried tile even if no fertilizer could be
				// removed.
				if (this.removeBonemeal()) {
					this.field_145850_b.func_72921_c(
							xx,
							y,
							zz,
							block instanceof IMCIHarvestableCrop ? ((IMCIHarvestableCrop) block).maxMetadata()
									: block instanceof BlockCrops ? 7 : 3, 3);
				}
				c--;
			}
		}
	}

	/**
	 * Returns a copy of each seed stack, one per slot, so plantCrops can count down its own list
	 * while the real slots are reduced through removeItem(Item).
	 */
	public ArrayList<ItemStack> getCropList() {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();
		for (int i = 0; i < this.inventory.length; i++) {
			ItemStack stack = this.inventory[i];
			if (stack == null || stack.field_77994_a < 1) {
				continue;
			}

			if (stack.func_77973_b() instanceof ItemSeedFood || stack.func_77973_b() instanceof ItemSeeds) {
				list.add(ItemStack.func_77944_b(stack));
			}
		}
		return list;
	}

	public boolean isFertilizer(Item item, int Damage) {
		// && binds tighter than ||, so damage 15 is required only for Items.field_151100_aR; the
		// mod fertilizer matches at any damage.
		return item == Items.field_151100_aR && Damage == 15 || item == MCICraft.itemFertilizer.getItem();
	}

	public int hasBonemeal() {
		int c = 0;
		for (int i = 0; i < this.inventory.length; i++) {
			ItemStack stack = this.inventory[i];
			if (stack == null || stack.field_77994_a < 1) {
				continue;
			}

			if (this.isFertilizer(stack.func_77973_b(), stack.func_77960_j())) {
				c += stack.field_77994_a;
			}
		}
		return c;
	}

	public int hasBonemealAbove() {
		int c = 0;
		// Returns 0 while invAbove is unset, which is always the case outside doFarm's growCrops
		// window.
		if (this.invAbove == null) { return c; }

		for (int i = 0; i < this.invAbove.func_70302_i_(); i++) {
			ItemStack stack = this.invAbove.func_70301_a(i);
			if (stack == null || stack.field_77994_a < 1) {
				continue;
			}

			if (this.isFertilizer(stack.func_77973_b(), stack.func_77960_j())) {
				c += stack.field_77994_a;
			}
		}
		return c;
	}

	/**
	 * Takes one item of the exact item and damage from the first matching slot of inv. The slot is
	 * written back through func_70299_a so inv registers the change. Returns false for a null inv
	 * or item, or when nothing matches.
	 */
	public boolean removeItem(Item item, int damage, IInventory inv) {
		if (inv == null || item == null) { return false; }

		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null || stack.field_77994_a < 1) {
				continue;
			}

			if (stack.func_77973_b() == item && stack.func_77960_j() == damage) {
				stack.field_77994_a--;
				if (stack.field_77994_a < 1) {
					inv.func_70299_a(i, null);
				}
				else {
					inv.func_70299_a(i, stack);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Works on this inventory only and ignores damage; it returns silently if nothing matches.
	 */
	public void removeItem(Item item) {
		for (int i = 0; i < this.inventory.length; i++) {
			ItemStack stack = this.inventory[i];
			if (stack == null || stack.field_77994_a < 1) {
				continue;
			}

			if (stack.func_77973_b() == item) {
				stack.field_77994_a--;
				if (stack.field_77994_a < 1) {
					this.func_70299_a(i, null);
				}
				else {
					this.func_70299_a(i, stack);
				}
				return;
			}
		}
	}

	public boolean validPlainsBlock(Block block) {
		return block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak;
	}

	public void plantCrops(int x, int y, int z, int r) {
		ArrayList<ItemStack> list = this.getCropList();
		if (list.size() < 1) { return; }
		Boolean invchange = false;

		int id = 0;
		for (int xx = x - r; xx <= x + r; xx++) {
			for (int zz = z - r; zz <= z + r; zz++) {
				Block block = this.field_145850_b.func_147439_a(xx, y, zz);
				// Only air tiles are planted; from here on block is the soil one below.
				if (block == null || block == Blocks.field_150350_a) {
					block = this.field_145850_b.func_147439_a(xx, y - 1, zz);
				}
				else {
					continue;
				}
				// Soil must be one of four blocks. Blocks.field_150425_aM is the only soil Nether
				// plants accept, and Crop plants are refused on it.
				if (block == null || !(block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150458_ak || block == Blocks.field_150425_aM)) {
					continue;
				}

				// A random list entry is drawn per tile, so several seed kinds can end up mixed
				// across the square.
				id = this.field_145850_b.field_73012_v.nextInt(list.size());
				ItemStack itemstack = list.get(id);
				if (itemstack == null || itemstack.field_77994_a < 1) {
					continue;
				}
				EnumPlantType pt = ((IPlantable) itemstack.func_77973_b()).getPlantType(this.field_145850_b, xx, y, zz);

				if (pt == EnumPlantType.Crop || pt == EnumPlantType.Nether || pt == EnumPlantType.Plains) {
					if ((pt == EnumPlantType.Nether && block != Blocks.field_150425_aM)
							|| (pt == EnumPlantType.Crop && block == Blocks.field_150425_aM)
							|| (pt == EnumPlantType.Plains && !this.validPlainsBlock(block))) {
						continue;
					}
				}
				else {
					continue;
				}
				block = ((IPlantable) itemstack.func_77973_b()).getPlant(this.field_145850_b, xx, y, zz);
				if (block instanceof IMCIHarvestableCrop || (pt == EnumPlantType.Crop && block instanceof BlockCrops)
						|| (pt == EnumPlantType.Plains && block instanceof BlockCrops)
						|| (pt == EnumPlantType.Nether && block instanceof BlockNetherWart)) {
					// For Crop and Plains seeds the soil is turned into Blocks.field_150458_ak
					// before the plant is placed.
					if ((pt == EnumPlantType.Crop || pt == EnumPlantType.Plains) && this.field_145850_b.func_147439_a(xx, y - 1, zz) != Blocks.field_150458_ak) {
						this.field_145850_b.func_147449_b(xx, y - 1, zz, Blocks.field_150458_ak);
					}
					this.field_145850_b.func_147449_b(xx, y, zz, block);
				}
				else {
					continue;
				}
				// One seed leaves the real inventory and one leaves the list copy, which keeps
				// their counts in step. An emptied entry is dropped from the list, and planting
				// stops once the list is empty.
				this.removeItem(itemstack.func_77973_b());
				itemstack.field_77994_a--;
				invchange = true;
				if (itemstack.field_77994_a < 1) {
					list.remove(id);
					if (list.size() < 1) {
						this.func_70296_d();
						return;
					}
				}
			}
		}
		if (invchange) {
			this.func_70296_d();
		}
	}

	/**
	 * Set only while doFarm runs growCrops; null at all other times.
	 */
	private IInventory invAbove = null;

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
		// An index at or past 54 returns null; a negative index throws.
		if (i < this.inventory.length) { return this.inventory[i]; }
		return null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int count) {
		ItemStack itemstack = this.func_70301_a(slot);
		if (itemstack == null) { return null; }
		// Takes the whole stack when it holds no more than count; otherwise splits count off and
		// leaves the rest in the slot.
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
		// The stack is stored as given and its size clamped to 64 before the tile is marked
		// changed.
		this.inventory[slot] = itemstack;
		if (itemstack != null && itemstack.field_77994_a > this.func_70297_j_()) {
			itemstack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "AutoFarmer";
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

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);

		// Reads the ItemsAutoFarmer list and skips any entry whose slot falls outside 0..53.
		NBTTagList list = (NBTTagList) data.func_74781_a("ItemsAutoFarmer");

		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound item = list.func_150305_b(i);
			int slot = item.func_74771_c("SlotAutoFarmer");
			if (slot >= 0 && slot < this.func_70302_i_()) {
				this.func_70299_a(slot, ItemStack.func_77949_a(item));
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);

		NBTTagList list = new NBTTagList();

		for (int i = 0; i < this.func_70302_i_(); i++) {
			ItemStack itemstack = this.func_70301_a(i);

			if (itemstack != null) {
				NBTTagCompound item = new NBTTagCompound();
				// The slot is saved as a byte, which holds every index from 0 to 53.
				item.func_74774_a("SlotAutoFarmer", (byte) i);
				itemstack.func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		data.func_74782_a("ItemsAutoFarmer", list);
	}

	public void sendGUIInfo(Container container, EntityPlayerMP player) {

	}

	public boolean hasChanged() {
		return this.gethasChanged();
	}

}
