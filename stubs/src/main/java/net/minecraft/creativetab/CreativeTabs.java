// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs (only the members this project calls).
package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * The label argument is dropped here, unlike the game, which keeps it as the tab's label.
 */
public abstract class CreativeTabs {
	/** creativeTabArray */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];
	public static final CreativeTabs field_78039_h = new Tab(6, "food", "apple"); // tabFood

	public CreativeTabs(String label) {
		this(getNextID(), label);
	}

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length) {
			CreativeTabs[] tmp = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, tmp, 0, field_78032_a.length);
			field_78032_a = tmp;
		}
		field_78032_a[index] = this;
	}

	public static int getNextID() {
		return field_78032_a.length;
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();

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
