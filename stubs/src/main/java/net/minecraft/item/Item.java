// Stand-in for Minecraft 1.7.10's net.minecraft.item.Item (only the members this project calls).
package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Item {
	/** itemRegistry */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	/** itemRand */
	protected static Random field_77697_d = new Random();

	/** tabToDisplayOn */
	private CreativeTabs field_77701_a;
	/** maxStackSize */
	protected int field_77777_bU = 64;
	/** maxDamage */
	private int field_77699_b;
	/** bFull3D */
	protected boolean field_77789_bW;
	/** hasSubtypes */
	protected boolean field_77787_bX;
	/** containerItem */
	private Item field_77700_c;
	/** unlocalizedName */
	private String field_77774_bZ;
	/** itemIcon */
	protected IIcon field_77791_bV;
	/** iconString */
	protected String field_111218_cA;

	public Item() {
	}

	/** getIdFromItem */
	public static int func_150891_b(Item item) {
		return item == null ? 0 : field_150901_e.func_148757_b(item);
	}

	/** getItemById */
	public static Item func_150899_d(int id) {
		return (Item) field_150901_e.func_148754_a(id);
	}

	/** getItemFromBlock: the item registered with the block's id (its ItemBlock), else the ItemBlock under its name */
	public static Item func_150898_a(Block block) {
		Item item = func_150899_d(Block.func_149682_b(block));
		if (item == null) {
			Object o = field_150901_e.func_82594_a(Block.field_149771_c.func_148750_c(block));
			if (o instanceof ItemBlock && ((ItemBlock) o).field_150939_a == block) {
				item = (Item) o;
			}
		}
		return item;
	}

	// ---- setters (all return this) ----

	/** setMaxStackSize */
	public Item func_77625_d(int size) {
		this.field_77777_bU = size;
		return this;
	}

	/** setHasSubtypes */
	protected Item func_77627_a(boolean b) {
		this.field_77787_bX = b;
		return this;
	}

	/** setMaxDamage */
	public Item func_77656_e(int damage) {
		this.field_77699_b = damage;
		return this;
	}

	/** setFull3D */
	public Item func_77664_n() {
		this.field_77789_bW = true;
		return this;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		this.field_77774_bZ = name;
		return this;
	}

	/** setContainerItem */
	public Item func_77642_a(Item item) {
		this.field_77700_c = item;
		return this;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		this.field_77701_a = tab;
		return this;
	}

	/** setTextureName */
	public Item func_111206_d(String name) {
		this.field_111218_cA = name;
		return this;
	}

	// ---- queries ----

	/** getItemStackLimit */
	public int func_77639_j() {
		return this.field_77777_bU;
	}

	public int getItemStackLimit(ItemStack stack) {
		return this.func_77639_j();
	}

	/** getMetadata: the block metadata an item damage places */
	public int func_77647_b(int damage) {
		return 0;
	}

	/** getHasSubtypes */
	public boolean func_77614_k() {
		return this.field_77787_bX;
	}

	/** getMaxDamage */
	public int func_77612_l() {
		return this.field_77699_b;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return this.field_77699_b > 0 && !this.field_77787_bX;
	}

	public int getDamage(ItemStack stack) {
		return stack.itemDamage;
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.itemDamage = damage < 0 ? 0 : damage;
	}

	public int getMaxDamage(ItemStack stack) {
		return this.func_77612_l();
	}

	/** getContainerItem */
	public Item func_77668_q() {
		return this.field_77700_c;
	}

	/** hasContainerItem */
	public boolean func_77634_r() {
		return this.field_77700_c != null;
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return this.func_77634_r() ? new ItemStack(this.func_77668_q()) : null;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return this.func_77634_r();
	}

	/** getCreativeTab */
	public CreativeTabs func_77640_w() {
		return this.field_77701_a;
	}

	/** getUnlocalizedName */
	public String func_77658_a() {
		return "item." + this.field_77774_bZ;
	}

	/** getUnlocalizedName(stack) */
	public String func_77667_c(ItemStack stack) {
		return "item." + this.field_77774_bZ;
	}

	/** getItemStackDisplayName */
	public String func_77653_i(ItemStack stack) {
		return StatCollector.func_74838_a(this.func_77667_c(stack) + ".name").trim();
	}

	// ---- use ----

	/** onItemUse */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		return false;
	}

	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		return false;
	}

	/** onItemRightClick */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** onEaten */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** getMaxItemUseDuration */
	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	/** getItemUseAction */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.none;
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int left) {
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		return false;
	}

	/** itemInteractionForEntity */
	public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) {
		return false;
	}

	/** onUpdate (in an inventory) */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
	}

	/** onCreated */
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	/** addInformation (tooltip lines) */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	/** getSubItems */
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	// ---- icons (no rendering in the stand-in) ----

	/** registerIcons */
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a(this.func_111208_A());
	}

	/** getIconString */
	protected String func_111208_A() {
		return this.field_111218_cA == null ? "MISSING_ICON_ITEM_" + func_150891_b(this) + "_" + this.field_77774_bZ : this.field_111218_cA;
	}

	/** getIconFromDamage */
	public IIcon func_77617_a(int damage) {
		return this.field_77791_bV;
	}

	/** getIconIndex */
	public IIcon func_77650_f(ItemStack stack) {
		return this.func_77617_a(stack.func_77960_j());
	}

	/** getSpriteNumber */
	public int func_94901_k() {
		return 1;
	}

	public String toString() {
		String name = field_150901_e.func_148750_c(this);
		return name != null ? name : super.toString();
	}

	private static boolean registered;

	/** registerItems: an ItemBlock for every vanilla block that has one, then the vanilla items */
	public static void func_150900_l() {
		if (registered) {
			return;
		}
		registered = true;
		for (Object o : Block.field_149771_c) {
			Block b = (Block) o;
			String name = Block.field_149771_c.func_148750_c(b);
			if (b == Blocks.field_150350_a || b == Blocks.field_150464_aj || b == Blocks.field_150388_bm || b == Blocks.field_150470_am) {
				continue;
			}
			Item item = b == Blocks.field_150345_g || b == Blocks.field_150364_r || b == Blocks.field_150362_t || b == Blocks.field_150363_s || b == Blocks.field_150361_u || b == Blocks.field_150344_f
					|| b == Blocks.field_150325_L || b == Blocks.field_150417_aV || b == Blocks.field_150322_A ? new ItemBlockWithMetadata(b, b) : new ItemBlock(b);
			field_150901_e.func_148756_a(Block.func_149682_b(b), name, item);
		}
		int id = 256;
		item(id++, "iron_shovel", tool(250));
		item(id++, "iron_pickaxe", tool(250));
		item(id++, "iron_axe", tool(250));
		item(id++, "flint_and_steel", tool(64));
		item(id++, "apple", new ItemFood(4, 0.3F, false));
		item(id++, "bow", tool(384));
		item(id++, "arrow", new Item());
		item(id++, "coal", new Item().func_77627_a(true));
		item(id++, "diamond", new Item());
		item(id++, "iron_ingot", new Item());
		item(id++, "gold_ingot", new Item());
		item(id++, "iron_sword", tool(250));
		item(id++, "wooden_sword", tool(59));
		item(id++, "wooden_shovel", tool(59));
		item(id++, "wooden_pickaxe", tool(59));
		item(id++, "wooden_axe", tool(59));
		item(id++, "stone_sword", tool(131));
		item(id++, "stone_shovel", tool(131));
		item(id++, "stone_pickaxe", tool(131));
		item(id++, "stone_axe", tool(131));
		item(id++, "diamond_sword", tool(1561));
		item(id++, "diamond_shovel", tool(1561));
		item(id++, "diamond_pickaxe", tool(1561));
		item(id++, "diamond_axe", tool(1561));
		item(id++, "stick", new Item());
		item(id++, "bowl", new Item());
		item(id++, "mushroom_stew", new ItemFood(6, 0.6F, false).func_77625_d(1));
		item(id++, "golden_sword", tool(32));
		item(id++, "golden_shovel", tool(32));
		item(id++, "golden_pickaxe", tool(32));
		item(id++, "golden_axe", tool(32));
		item(id++, "string", new Item());
		item(id++, "feather", new Item());
		item(id++, "gunpowder", new Item());
		item(id++, "wooden_hoe", tool(59));
		item(id++, "stone_hoe", tool(131));
		item(id++, "iron_hoe", tool(250));
		item(id++, "diamond_hoe", tool(1561));
		item(id++, "golden_hoe", tool(32));
		item(id++, "wheat_seeds", new ItemSeeds(Blocks.field_150464_aj, Blocks.field_150458_ak));
		item(id++, "wheat", new Item());
		item(id++, "bread", new ItemFood(5, 0.6F, false));
		id = 318;
		item(id++, "flint", new Item());
		item(id++, "porkchop", new ItemFood(3, 0.3F, true));
		item(id++, "cooked_porkchop", new ItemFood(8, 0.8F, true));
		id = 325;
		item(id++, "bucket", new Item().func_77625_d(16));
		item(id++, "water_bucket", new Item().func_77625_d(1));
		item(id++, "lava_bucket", new Item().func_77625_d(1));
		id = 331;
		item(id++, "redstone", new Item());
		item(id++, "snowball", new Item().func_77625_d(16));
		id = 334;
		item(id++, "leather", new Item());
		item(id++, "milk_bucket", new Item().func_77625_d(1));
		item(id++, "brick", new Item());
		item(id++, "clay_ball", new Item());
		item(id++, "reeds", new Item());
		item(id++, "paper", new Item());
		item(id++, "book", new Item());
		item(id++, "slime_ball", new Item());
		id = 344;
		item(id++, "egg", new Item().func_77625_d(16));
		id = 348;
		item(id++, "glowstone_dust", new Item());
		id = 351;
		item(id++, "dye", new ItemDye());
		item(id++, "bone", new Item());
		item(id++, "sugar", new Item());
		id = 360;
		item(id++, "melon", new ItemFood(2, 0.3F, false));
		item(id++, "pumpkin_seeds", new Item());
		item(id++, "melon_seeds", new Item());
		item(id++, "beef", new ItemFood(3, 0.3F, true));
		item(id++, "cooked_beef", new ItemFood(8, 0.8F, true));
		item(id++, "chicken", new ItemFood(2, 0.3F, true));
		item(id++, "cooked_chicken", new ItemFood(6, 0.6F, true));
		item(id++, "rotten_flesh", new ItemFood(4, 0.1F, true));
		item(id++, "ender_pearl", new Item().func_77625_d(16));
		item(id++, "blaze_rod", new Item());
		id = 371;
		item(id++, "gold_nugget", new Item());
		item(id++, "nether_wart", new ItemSeeds(Blocks.field_150388_bm, Blocks.field_150425_aM));
		id = 374;
		item(id++, "glass_bottle", new Item());
		id = 381;
		item(id++, "ender_eye", new Item());
		id = 388;
		item(id++, "emerald", new Item());
		id = 399;
		item(id++, "nether_star", new Item());
		id = 405;
		item(id++, "netherbrick", new Item());
		item(id++, "quartz", new Item());
	}

	private static Item tool(int damage) {
		return new Item().func_77625_d(1).func_77656_e(damage);
	}

	private static void item(int id, String name, Item item) {
		field_150901_e.func_148756_a(id, name, item.func_77655_b(name));
	}

	static {
		func_150900_l();
	}
}
