/*
 * Container with no tile entity behind it; the superclass receives null in its place.
 */
package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;

import eltato.mcicraft.core.base.client.container.ContainerBase;

public class ContainerStructureSaver extends ContainerBase {
	

	public ContainerStructureSaver(InventoryPlayer player) {
		super(player,null);
	}

}
