/*
 * Container joining the player's inventory, placed at offset 0, 56, with a TileAutoFarmer's 54
 * slots in six rows of nine.
 */
package eltato.mcicraft.farming.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.farming.blocks.TileAutoFarmer;

public class ContainerAutoFarmer extends ContainerBaseInventory {
	public ContainerAutoFarmer(InventoryPlayer invPlayer, TileEntity entity){
		super(invPlayer,entity);
		// Fails at once on any other tile, since the casts below need a TileAutoFarmer.
		if(!(entity instanceof TileAutoFarmer))throw new IllegalArgumentException("ContainerAutoFarmer needs a TileAutoFarmer as its entity");
		AddPlayerInventory(invPlayer,0,56);
        // Slot i*9+k sits at x 8+18k, y 108-18i, so row 0 is the lowest; e.g. slot 10 is at 26,
        // 90.
        for (int i = 0; i < 6; i++) {
            for (int k = 0; k < 9; k++) {
                this.func_75146_a(new Slot((TileAutoFarmer)entity,(i) * 9 + (k), 8 + 18 * k, 108 - 18 * (i)));
            }
        }
	}
}
