/*
 * Sets up the recycler's container. It adds the player inventory, then 54 tile slots in six rows
 * of nine. updateGUIInfo copies id 0 into storedenergy, cut down to an int.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.machines.blocks.TileRecycler;

public class ContainerRecycler extends ContainerBaseInventory
{

	public int storedenergy = 0;

	public ContainerRecycler(InventoryPlayer invPlayer, TileEntity entity)
	{
		super(invPlayer, entity);

		if (!(entity instanceof TileRecycler))
		{
			throw new IllegalArgumentException("ContainerReactor needs a TileRecycler as its entity");
		}

		this.AddPlayerInventory(invPlayer, 0, 56);

		// Rows are laid out upward: c = 0 sits at y 108 and c = 5 at y 18. The slot index c * 9 +
		// r runs from 0 to 53.
		for (int c = 0; c < 6; c++)
		{
			for (int r = 0; r < 9; r++)
			{
				this.func_75146_a(new Slot((TileRecycler) entity, c * 9 + r, 8 + 18 * r, 108 - 18 * c));
			}
		}
	}

	public void updateGUIInfo(int id, long value)
	{
		switch (id)
		{
		case 0:
			storedenergy = (int) value;
			break;
		}
	}

}
