/*
 * Client container for the reactor, holding the player inventory plus a uranium slot and a
 * plutonium slot, and mirroring six values for the GUI.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.inventory.PlutoniumSlot;
import eltato.mcicraft.core.inventory.UraniumSlot;
import eltato.mcicraft.machines.blocks.TileReactor;

public class ContainerReactor extends ContainerBaseInventory {
    protected int INa = 0;

    public int storedenergy = 0;
    public int storedHeavyWater = 0;
    public int storedWater = 0;
    public int storedFuel = 0;
    public boolean isMakingPower = false;
    public boolean isPowered = false;

    public ContainerReactor(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TileReactor)) {
            throw new IllegalArgumentException("ContainerReactor needs a TileReactor as its entity");
        }

        AddPlayerInventory(invPlayer);

        // Uranium is slot 0 at (80, 31); plutonium is slot 1 at (80, 49), one 18-pixel row below.
        func_75146_a(new UraniumSlot((TileReactor) entity, 0, 80, 31));
        func_75146_a(new PlutoniumSlot((TileReactor) entity, 1, 80, 49));
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        // Ids 0 to 3 are energy, heavy water, water and fuel, as ints. Ids 4 and 5 are flags
        // converted by MCICraft.IntToBool. Other ids are ignored.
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
        case 3:
            storedFuel = (int) j;
            break;
        case 4:
            isMakingPower = MCICraft.IntToBool((int) j);
            break;
        case 5:
            isPowered = MCICraft.IntToBool((int) j);
            break;
        }
    }
}
