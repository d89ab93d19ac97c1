/*
 * setLocation receives an ItemStack plus type, meta, count and a location name.
 */
package eltato.mcicraft.api.interfaces.v3;

import net.minecraft.item.ItemStack;

public interface IItemMCILocation {
	public void setLocation(final ItemStack itemStack, final int type, final int meta, final int count,
			final String locationName);
}
