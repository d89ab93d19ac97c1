// Stand-in for Minecraft 1.7.10's net.minecraft.item.Item (only the members this project calls).
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Item {
	/** itemRegistry */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	/** maxStackSize */
	protected int field_77777_bU = 64;
	/** maxDamage */
	private int field_77699_b;
	/** hasSubtypes */
	protected boolean field_77787_bX;
	/** containerItem */
	private Item field_77700_c;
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
		// The game looks up only by the block's numeric id; the fallback by registry name is extra
		// here.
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

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		// The name is ignored here; the game stores it, with an item prefix, as the unlocalized
		// name.
		return this;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		// The game stores the tab; it is ignored here.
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

	/** getContainerItem */
	public Item func_77668_q() {
		return this.field_77700_c;
	}

	/** setContainerItem */
	public Item func_77642_a(Item container) {
		this.field_77700_c = container;
		return this;
	}

	/** hasContainerItem */
	public boolean func_77634_r() {
		return this.field_77700_c != null;
	}

	public ItemStack getContainerItem(ItemStack stack) {
		return this.func_77634_r() ? new ItemStack(this.func_77668_q()) : null;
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

	/** addInformation (tooltip lines) */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	// ---- icons (no rendering in the stand-in) ----

	/** registerIcons: the texture map loading asks each item for its icons */
	public void func_94581_a(IIconRegister reg) {
		// With no texture name set, null is passed here, where the game substitutes a generated
		// missing-icon name.
		this.field_77791_bV = reg.func_94245_a(this.field_111218_cA);
	}

	/** getIconFromDamage */
	public IIcon func_77617_a(int damage) {
		return this.field_77791_bV;
	}

	public String toString() {
		String name = field_150901_e.func_148750_c(this);
		return name != null ? name : super.toString();
	}

	private static boolean registered;

	/** registerItems: an ItemBlock for every vanilla block that has one, then the vanilla items */
	public static void func_150900_l() {
		// Only a small set of vanilla items is registered here, and tools, buckets, coal and
		// snowballs are plain Item objects rather than the game's own item classes.
		if (registered) {
			return;
		}
		registered = true;
		for (Object o : Block.field_149771_c) {
			Block b = (Block) o;
			String name = Block.field_149771_c.func_148750_c(b);
			if (b == Blocks.field_150350_a || b == Blocks.field_150464_aj) {
				continue;
			}
			Item item = b == Blocks.field_150345_g || b == Blocks.field_150364_r || b == Blocks.field_150362_t || b == Blocks.field_150344_f ? new ItemBlockWithMetadata(b, b) : new ItemBlock(b);
			field_150901_e.func_148756_a(Block.func_149682_b(b), name, item);
		}
		int id = 263;
		item(id++, "coal", new Item().func_77627_a(true));
		id = 265;
		item(id++, "iron_ingot", new Item());
		id = 268;
		item(id++, "wooden_sword", tool(59));
		item(id++, "wooden_shovel", tool(59));
		item(id++, "wooden_pickaxe", tool(59));
		item(id++, "wooden_axe", tool(59));
		id = 280;
		item(id++, "stick", new Item());
		id = 290;
		item(id++, "wooden_hoe", tool(59));
		id = 293;
		item(id++, "diamond_hoe", tool(1561));
		id = 295;
		item(id++, "wheat_seeds", new ItemSeeds(Blocks.field_150464_aj, Blocks.field_150458_ak));
		item(id++, "wheat", new Item());
		id = 325;
		Item bucket = new Item().func_77625_d(16);
		item(id++, "bucket", bucket);
		id = 327;
		item(id++, "lava_bucket", new Item().func_77642_a(bucket).func_77625_d(1));
		id = 332;
		item(id++, "snowball", new Item().func_77625_d(16));
		id = 335;
		item(id++, "milk_bucket", new Item().func_77625_d(1));
		item(id++, "brick", new Item());
		id = 341;
		item(id++, "slime_ball", new Item());
		id = 351;
		item(id++, "dye", new ItemDye());
		id = 353;
		item(id++, "sugar", new Item());
		id = 369;
		item(id++, "blaze_rod", new Item());
		id = 388;
		item(id++, "emerald", new Item());
		id = 405;
		item(id++, "netherbrick", new Item());
	}

	private static Item tool(int damage) {
		return new Item().func_77625_d(1).func_77656_e(damage);
	}

	private static void item(int id, String name, Item item) {
		field_150901_e.func_148756_a(id, name, item.func_77655_b(name));
	}

	static {
		// The game registers items from its bootstrap, not when this class loads.
		func_150900_l();
	}
}
