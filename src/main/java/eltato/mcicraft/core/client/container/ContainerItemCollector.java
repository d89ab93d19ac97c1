/*
 * Client container for a TileItemCollector that keeps a copy of the collector's range as GUI data
 * arrives through updateGUIInfo.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.blocks.TileItemCollector;

public class ContainerItemCollector extends ContainerBase {

	public int range = 0;

	public ContainerItemCollector(InventoryPlayer player, TileEntity te) {
		super(player, te);

		// Any other tile entity is rejected, though only after the superclass constructor has
		// already run.
		if (!(te instanceof TileItemCollector)) {
            throw new IllegalArgumentException("ContainerItemCollector needs a TileItemCollector as its entity");
    	}
		
	}
	
	@Override
	public void updateGUIInfo(int i, long j) {
		// Only index 0 is read, and its long value is truncated to int.
		switch(i){
		case 0:
			this.range = (int)j;
			break;
		}
	}
}
