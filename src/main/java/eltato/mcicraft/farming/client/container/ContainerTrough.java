/*
 * Container pairing the player's inventory, at the base class's default place, with the trough's
 * single food slot.
 */
package eltato.mcicraft.farming.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.farming.blocks.TileTrough;

public class ContainerTrough extends ContainerBaseInventory {
	public ContainerTrough(InventoryPlayer invPlayer, TileEntity entity){
		super(invPlayer,entity);
		// Fails at once on any other tile, since the cast below needs a TileTrough.
		if(!(entity instanceof TileTrough))throw new IllegalArgumentException("ContainerReactor needs a TileTrough as its entity");
		AddPlayerInventory(invPlayer);
        // Slot 0 holds the stack the trough feeds animals from.
        this.func_75146_a(new Slot((TileTrough)entity, 0, 80, 31));
	}
}
