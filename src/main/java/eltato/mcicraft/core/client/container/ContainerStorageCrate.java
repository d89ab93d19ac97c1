/*
 * Client container for a TileStorageCrate that lays out the player inventory plus an 8-row,
 * 13-column grid of 104 tile slots.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.blocks.TileStorageCrate;

public class ContainerStorageCrate extends ContainerBaseInventory {
	
	public ContainerStorageCrate(InventoryPlayer player, TileEntity te) {
		super(player, te);

		if (!(te instanceof TileStorageCrate)) {
            throw new IllegalArgumentException("ContainerStorageCrate needs a TileStorageCrate as its entity");
    	}
		
		AddPlayerInventory(player,36,72);
		
		// Slot c*13+r sits at x=8+18r, y=134-18c, so slot 0 is at (8,134) and slot 103 is at
		// (224,8).
		for (int c = 0; c < 8; c++)
			for (int r = 0; r < 13; r++)
				func_75146_a(new Slot((TileStorageCrate) te, c * 13 + r , 8 + r * 18,
								144 - c * 18 -2 - 8));

	}
	
	/**
	 * No GUI values are copied, so every index is ignored.
	 */
	@Override
	public void updateGUIInfo(int i, long j) {
		
	}

}
