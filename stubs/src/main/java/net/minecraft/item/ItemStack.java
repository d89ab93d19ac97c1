// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemStack (only the members this project calls).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
	/** stackSize */
	public int field_77994_a;
	private Item field_151002_e;
	/** stackTagCompound */
	public NBTTagCompound field_77990_d;
	/** itemDamage (Item.getDamage/setDamage reach it) */
	int itemDamage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.field_151002_e = item;
		this.field_77994_a = size;
		this.itemDamage = damage < 0 ? 0 : damage;
	}

	private ItemStack() {
	}

	/** loadItemStackFromNBT: null when the item is unknown */
	public static ItemStack func_77949_a(NBTTagCompound tag) {
		ItemStack stack = new ItemStack();
		stack.func_77963_c(tag);
		return stack.func_77973_b() != null ? stack : null;
	}

	/** writeToNBT: the item is saved by its registry name */
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		// The game saves "id" as the item's numeric id in a short, not as a registry name.
		String name = Item.field_150901_e.func_148750_c(this.field_151002_e);
		tag.func_74778_a("id", name == null ? "" : name);
		tag.func_74774_a("Count", (byte) this.field_77994_a);
		tag.func_74777_a("Damage", (short) this.itemDamage);
		if (this.field_77990_d != null) {
			tag.func_74782_a("tag", this.field_77990_d);
		}
		return tag;
	}

	/** readFromNBT: "id" is a registry name (or a numeric id) */
	public void func_77963_c(NBTTagCompound tag) {
		// The game reads "id" only as a short numeric id; the string lookup is extra here.
		NBTBase id = tag.func_74781_a("id");
		if (id instanceof NBTBase.NBTPrimitive) {
			this.field_151002_e = Item.func_150899_d(((NBTBase.NBTPrimitive) id).func_150287_d());
		} else {
			this.field_151002_e = (Item) Item.field_150901_e.func_82594_a(tag.func_74779_i("id"));
		}
		this.field_77994_a = tag.func_74771_c("Count");
		this.itemDamage = tag.func_74765_d("Damage");
		if (this.itemDamage < 0) {
			this.itemDamage = 0;
		}
		if (tag.func_150297_b("tag", 10)) {
			this.field_77990_d = tag.func_74775_l("tag");
		}
	}

	/** getItem */
	public Item func_77973_b() {
		return this.field_151002_e;
	}

	/** splitStack: takes amount off this stack and returns it */
	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(this.field_151002_e, amount, this.itemDamage);
		if (this.field_77990_d != null) {
			split.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		this.field_77994_a -= amount;
		return split;
	}

	/** copy */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.itemDamage);
		if (this.field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** copyItemStack (null-safe) */
	public static ItemStack func_77944_b(ItemStack stack) {
		return stack == null ? null : stack.func_77946_l();
	}

	/** getItemDamage */
	public int func_77960_j() {
		return this.field_151002_e == null ? this.itemDamage : this.field_151002_e.getDamage(this);
	}

	/** getItemDamageForDisplay */
	public int func_77952_i() {
		return this.itemDamage;
	}

	/** isItemStackDamageable */
	public boolean func_77984_f() {
		return this.field_151002_e.func_77612_l() > 0;
	}

	/** isItemDamaged */
	public boolean func_77951_h() {
		return this.func_77984_f() && this.itemDamage > 0;
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return this.field_151002_e.getItemStackLimit(this);
	}

	/** isStackable */
	public boolean func_77985_e() {
		return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
	}

	/** getHasSubtypes */
	public boolean func_77981_g() {
		return this.field_151002_e.func_77614_k();
	}

	/** isItemEqual: same item and damage */
	public boolean func_77969_a(ItemStack other) {
		return other != null && this.field_151002_e == other.field_151002_e && this.itemDamage == other.itemDamage;
	}

	/** areItemStackTagsEqual (null-safe) */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null && b == null) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		if (a.field_77990_d == null && b.field_77990_d != null) {
			return false;
		}
		return a.field_77990_d == null || a.field_77990_d.equals(b.field_77990_d);
	}

	/** areItemStacksEqual (null-safe; item, size, damage and tags) */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null && b == null) {
			return true;
		}
		if (a == null || b == null) {
			return false;
		}
		return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p() {
		return this.field_77990_d;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag) {
		this.field_77990_d = tag;
	}

	/** hasTagCompound */
	public boolean func_77942_o() {
		return this.field_77990_d != null;
	}

	/** tryPlaceItemIntoWorld */
	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		// The game also adds a use statistic for the item when placement succeeds.
		return this.field_151002_e.func_77648_a(this, player, world, x, y, z, side, hx, hy, hz);
	}

	/** onFoodEaten */
	public ItemStack func_77950_b(World world, EntityPlayer player) {
		return this.field_151002_e.func_77654_b(this, world, player);
	}

	public String toString() {
		// The game prints the item's unlocalized name here, not its registry name.
		return this.field_77994_a + "x" + this.field_151002_e + "@" + this.itemDamage;
	}
}
