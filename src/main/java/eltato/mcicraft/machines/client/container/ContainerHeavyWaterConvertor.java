/*
 * Client container for the heavy water convertor with no slots of its own; it only mirrors three
 * numbered values sent for the GUI.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;

public class ContainerHeavyWaterConvertor extends ContainerBase {
    private int INa = 0;

    public int storedenergy = 0;
    public int storedHeavyWater = 0;
    public int storedWater = 0;

    public ContainerHeavyWaterConvertor(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TileHeavyWaterConvertor)) {
            throw new IllegalArgumentException("ContainerHeavyWaterConvertor needs a TileHeavyWaterConvertor as its entity");
        }
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        // Id 0 is energy, 1 is heavy water and 2 is water; any other id is ignored. Each long is
        // cut to an int.
        switch (i) {
        case 0:
            storedenergy = (int) j;
            break;
        case 1:
            storedHeavyWater = (int) j;
            break;
        case 2:
            storedWater = (int) j;
            break;
        }
    }
}
