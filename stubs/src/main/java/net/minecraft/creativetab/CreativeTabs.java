// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs (only the members this project calls).
package net.minecraft.creativetab;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
	/** creativeTabArray */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
	public static final CreativeTabs field_78030_b = new Tab(0, "buildingBlocks", "brick_block"); // tabBlock
	public static final CreativeTabs field_78031_c = new Tab(1, "decorations", "red_flower"); // tabDecorations
	public static final CreativeTabs field_78028_d = new Tab(2, "redstone", "redstone"); // tabRedstone
	public static final CreativeTabs field_78029_e = new Tab(3, "transportation", "rail"); // tabTransport
	public static final CreativeTabs field_78026_f = new Tab(4, "misc", "lava_bucket"); // tabMisc
	public static final CreativeTabs field_78027_g = new Tab(5, "search", "compass"); // tabAllSearch
	public static final CreativeTabs field_78039_h = new Tab(6, "food", "apple"); // tabFood
	public static final CreativeTabs field_78040_i = new Tab(7, "tools", "iron_axe"); // tabTools
	public static final CreativeTabs field_78037_j = new Tab(8, "combat", "golden_sword"); // tabCombat
	public static final CreativeTabs field_78038_k = new Tab(9, "brewing", "glass_bottle"); // tabBrewing
	public static final CreativeTabs field_78035_l = new Tab(10, "materials", "stick"); // tabMaterials
	public static final CreativeTabs field_78036_m = new Tab(11, "inventory", "chest"); // tabInventory

	private final int tabIndex;
	private final String tabLabel;
	private ItemStack iconItemStack;

	public CreativeTabs(String label) {
		this(getNextID(), label);
	}

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length) {
			CreativeTabs[] tmp = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, tmp, 0, field_78032_a.length);
			field_78032_a = tmp;
		}
		this.tabIndex = index;
		this.tabLabel = label;
		field_78032_a[index] = this;
	}

	public static int getNextID() {
		return field_78032_a.length;
	}

	/** getTabIndex */
	public int func_78021_a() {
		return this.tabIndex;
	}

	/** getTabLabel */
	public String func_78013_b() {
		return this.tabLabel;
	}

	/** getTranslatedTabLabel */
	public String func_78024_c() {
		return "itemGroup." + this.tabLabel;
	}

	/** getIconItemStack */
	public ItemStack func_151244_d() {
		if (this.iconItemStack == null) {
			this.iconItemStack = new ItemStack(this.func_78016_d(), 1, this.func_151243_f());
		}
		return this.iconItemStack;
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();

	/** func_151243_f: the icon's damage */
	public int func_151243_f() {
		return 0;
	}

	private static class Tab extends CreativeTabs {
		private final String icon;

		Tab(int index, String label, String icon) {
			super(index, label);
			this.icon = icon;
		}

		public Item func_78016_d() {
			Item item = (Item) Item.field_150901_e.func_82594_a(this.icon);
			return item != null ? item : Items.field_151055_y;
		}
	}
}
