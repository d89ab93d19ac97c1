// Stand-in for Minecraft 1.7.10's net.minecraft.tileentity.TileEntityFurnace (only the members this project calls).
// Slots 0 input, 1 fuel, 2 output; smelts as the game does (200 ticks an item).
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityFurnace extends TileEntity implements ISidedInventory {
	private static final int[] slotsTop = new int[] { 0 };
	private static final int[] slotsBottom = new int[] { 2, 1 };
	private static final int[] slotsSides = new int[] { 1 };
	private ItemStack[] field_145957_n = new ItemStack[3]; // furnaceItemStacks
	/** furnaceBurnTime */
	public int field_145956_a;
	/** furnaceCookTime */
	public int field_145961_j;

	public int func_70302_i_() {
		return this.field_145957_n.length;
	}

	public ItemStack func_70301_a(int slot) {
		return this.field_145957_n[slot];
	}

	public ItemStack func_70298_a(int slot, int amount) {
		if (this.field_145957_n[slot] == null) {
			return null;
		}
		ItemStack s;
		if (this.field_145957_n[slot].field_77994_a <= amount) {
			s = this.field_145957_n[slot];
			this.field_145957_n[slot] = null;
			return s;
		}
		s = this.field_145957_n[slot].func_77979_a(amount);
		if (this.field_145957_n[slot].field_77994_a == 0) {
			this.field_145957_n[slot] = null;
		}
		return s;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack s = this.field_145957_n[slot];
		this.field_145957_n[slot] = null;
		return s;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		this.field_145957_n[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	public String func_145825_b() {
		return "container.furnace";
	}

	/**
	 * The game's furnace keeps a custom name under the "CustomName" key and shows it instead of
	 * "container.furnace"; this stub never has one.
	 */
	public boolean func_145818_k_() {
		return false;
	}

	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		NBTTagList list = tag.func_150295_c("Items", 10);
		this.field_145957_n = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound t = list.func_150305_b(i);
			byte slot = t.func_74771_c("Slot");
			if (slot >= 0 && slot < this.field_145957_n.length) {
				this.field_145957_n[slot] = ItemStack.func_77949_a(t);
			}
		}
		// The game also sets its current-item burn time from the fuel slot here; this stub has no
		// such field.
		this.field_145956_a = tag.func_74765_d("BurnTime");
		this.field_145961_j = tag.func_74765_d("CookTime");
	}

	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74777_a("BurnTime", (short) this.field_145956_a);
		tag.func_74777_a("CookTime", (short) this.field_145961_j);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.field_145957_n.length; ++i) {
			if (this.field_145957_n[i] != null) {
				NBTTagCompound t = new NBTTagCompound();
				t.func_74774_a("Slot", (byte) i);
				this.field_145957_n[i].func_77955_b(t);
				list.func_74742_a(t);
			}
		}
		tag.func_74782_a("Items", list);
	}

	public int func_70297_j_() {
		return 64;
	}

	/** isBurning */
	public boolean func_145950_i() {
		return this.field_145956_a > 0;
	}

	public void func_145845_h() {
		boolean changed = false;
		if (this.field_145956_a > 0) {
			--this.field_145956_a;
		}
		if (!this.field_145850_b.field_72995_K) {
			if (this.field_145956_a == 0 && this.func_145948_k()) {
				this.field_145956_a = func_145952_a(this.field_145957_n[1]);
				if (this.field_145956_a > 0) {
					changed = true;
					if (this.field_145957_n[1] != null) {
						--this.field_145957_n[1].field_77994_a;
						if (this.field_145957_n[1].field_77994_a == 0) {
							this.field_145957_n[1] = this.field_145957_n[1].func_77973_b().getContainerItem(this.field_145957_n[1]);
						}
					}
				}
			}
			if (this.func_145950_i() && this.func_145948_k()) {
				++this.field_145961_j;
				if (this.field_145961_j == 200) {
					this.field_145961_j = 0;
					this.func_145949_j();
					changed = true;
				}
			} else {
				this.field_145961_j = 0;
			}
		}
		// The game also swaps the furnace block between its lit and unlit forms when burning
		// starts or stops, and marks the tile dirty then; this stub does neither.
		if (changed) {
			this.func_70296_d();
		}
	}

	/** canSmelt */
	private boolean func_145948_k() {
		if (this.field_145957_n[0] == null) {
			return false;
		}
		ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(this.field_145957_n[0]);
		if (out == null) {
			return false;
		}
		if (this.field_145957_n[2] == null) {
			return true;
		}
		if (!this.field_145957_n[2].func_77969_a(out)) {
			return false;
		}
		int n = this.field_145957_n[2].field_77994_a + out.field_77994_a;
		return n <= this.func_70297_j_() && n <= this.field_145957_n[2].func_77976_d();
	}

	/** smeltItem */
	public void func_145949_j() {
		if (this.func_145948_k()) {
			ItemStack out = FurnaceRecipes.func_77602_a().func_151395_a(this.field_145957_n[0]);
			if (this.field_145957_n[2] == null) {
				this.field_145957_n[2] = out.func_77946_l();
			} else if (this.field_145957_n[2].func_77973_b() == out.func_77973_b()) {
				this.field_145957_n[2].field_77994_a += out.field_77994_a;
			}
			--this.field_145957_n[0].field_77994_a;
			if (this.field_145957_n[0].field_77994_a <= 0) {
				this.field_145957_n[0] = null;
			}
		}
	}

	/** getItemBurnTime */
	public static int func_145952_a(ItemStack stack) {
		// The game also gives wooden slabs 150 and saplings 100, and finally asks Forge's
		// GameRegistry for mod fuels; this stub has none of these, so a sapling gives 0.
		if (stack == null) {
			return 0;
		}
		Item item = stack.func_77973_b();
		if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
			Block block = Block.func_149634_a(item);
			if (block == Blocks.field_150402_ci) return 16000;
			if (block.func_149688_o() == Material.field_151575_d) return 300;
		}
		if (item == Items.field_151055_y) return 100;
		if (item == Items.field_151044_h) return 1600;
		if (item == Items.field_151129_at) return 20000;
		if (item == Items.field_151072_bj) return 2400;
		if (item == Items.field_151041_m || item == Items.field_151038_n || item == Items.field_151039_o || item == Items.field_151053_p || item == Items.field_151017_I) return 200;
		return 0;
	}

	/** isItemFuel */
	public static boolean func_145954_b(ItemStack stack) {
		return func_145952_a(stack) > 0;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false
				: player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return slot == 2 ? false : (slot == 1 ? func_145954_b(stack) : true);
	}

	public int[] func_94128_d(int side) {
		return side == 0 ? slotsBottom : (side == 1 ? slotsTop : slotsSides);
	}

	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return this.func_94041_b(slot, stack);
	}

	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return side != 0 || slot != 1 || stack.func_77973_b() == Items.field_151133_ar;
	}
}
