/*
 * Client container for the pump with no slots, mirroring energy and stored water for the GUI.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.machines.blocks.TilePump;

public class ContainerPump extends ContainerBase {

    private int INa = 0;

    public int storedenergy = 0;
    public int storedWater = 0;

    public ContainerPump(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TilePump)) {
            throw new IllegalArgumentException("ContainerPump needs a TilePump as its entity");
        }
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        // Id 0 is energy and id 2 is water; id 1 and any other id change nothing.
        switch (i) {
        case 0:
            storedenergy = (int) j;
            break;
        case 2:
            storedWater = (int) j;
            break;
        }
    }
}
