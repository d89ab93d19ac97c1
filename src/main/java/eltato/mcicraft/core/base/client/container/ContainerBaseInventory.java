/*
 * Inventory container whose shift-click repeats the base transfer. Slots from uslots upward (total
 * slots minus the tile's inventory size) move into the lower slots, and lower slots move into the
 * tile's range. It returns a copy of the moved stack, or null when nothing merged or the tile has
 * no inventory.
 */
package eltato.mcicraft.core.base.client.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ContainerBaseInventory extends ContainerBase {
	public ContainerBaseInventory(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
	}

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		if (!(this.Tile instanceof IInventory)) {
			return null;
		}

		Slot slot = func_75139_a(index);
		int uslots = this.field_75151_b.size()
				- ((IInventory) this.Tile).func_70302_i_();

		if ((slot != null) && (slot.func_75216_d())) {
			ItemStack itemstack = slot.func_75211_c();
			ItemStack result = itemstack.func_77946_l();

			if (index >= uslots) {
				if (!func_75135_a(itemstack, 0, uslots, false)) {
					return null;
				}
			} else if (!func_75135_a(itemstack, uslots,
					uslots + ((IInventory) this.Tile).func_70302_i_(), false)) {
				return null;
			}
			// An emptied stack clears its slot before the take callback runs with the remaining
			// stack.
			if (itemstack.field_77994_a == 0)
				slot.func_75215_d(null);
			else {
				slot.func_75218_e();
			}
			slot.func_82870_a(player, itemstack);
			return result;
		}
		return null;
	}
}
