/*
 * Container joining the player's inventory, placed at offset 0, 56, with a TileAutoForrest's 39
 * slots. Slots 0 to 11 are SaplingSlot instances in three groups, and slots 12 to 38 are plain
 * slots.
 */
package eltato.mcicraft.farming.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.inventory.SaplingSlot;
import eltato.mcicraft.farming.blocks.TileAutoForrest;

public class ContainerAutoForrest extends ContainerBaseInventory {
	public ContainerAutoForrest(InventoryPlayer invPlayer, TileEntity entity){
		super(invPlayer,entity);
		// Fails at once on any other tile, since the casts below need a TileAutoForrest.
		if(!(entity instanceof TileAutoForrest))throw new IllegalArgumentException("ContainerAutoForrest needs a TileAutoForrest as its entity");
		AddPlayerInventory(invPlayer,0,56);
       // Slots 0 to 5 form two rows of three at x 44+20j, with y 43 for row 0 and 25 for row 1.
       for (int i = 0; i < 2; i++) {
           for (int j = 0; j < 3; j++) {
            this.func_75146_a(new SaplingSlot((TileAutoForrest)entity,(i) * 3 + (j), 47 + 20 * j-3, 43-18*(i)));
           }
       }
       for (int i = 0; i < 2; i++) {
           // Slots 6 to 9 form a two by two block starting at x 104.
           for (int j = 0; j < 2; j++) {
            this.func_75146_a(new SaplingSlot((TileAutoForrest)entity,6+((i) * 2 + j), 107 + 20 * j-3, 43-18*(i)));
           }
       }
        // Slots 10 and 11 sit in one column at x 144.
        for (int i = 0; i < 2; i++) {
            this.func_75146_a(new SaplingSlot((TileAutoForrest)entity,10+i, 144, 43-18*(i)));
        }
        // Slots 12 to 38 form three rows of nine; e.g. slot 21 is i 1, k 0, at 8, 90.
        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 9; k++) {
                this.func_75146_a(new Slot((TileAutoForrest)entity,12+(i) * 9 + (k), 8 + 18 * k, 108 - 18 * (i)));
            }
        }
	}
}
