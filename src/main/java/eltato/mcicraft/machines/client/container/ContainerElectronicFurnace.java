/*
 * Builds the client-side container for the electronic furnace from the player inventory plus three
 * input slots and three output slots. It also holds the values the GUI reads, which updateGUIInfo
 * fills in from numbered server updates.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.inventory.NoneSlot;
import eltato.mcicraft.core.inventory.SmeltableSlot;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;

public class ContainerElectronicFurnace extends ContainerBaseInventory {

    private int INa = 0;

    public int storedEnergy = 0;

    /**
     * Progress of each of the three smelting lanes: the value sent, divided by 100.
     */
    public float[] smeltingProgress = new float[3];

    public ContainerElectronicFurnace(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        // The type check can only follow super(...), which Java requires first, so the base
        // constructor has already received the entity.
        if (!(entity instanceof TileElectronicFurnace)) {
            throw new IllegalArgumentException(
                    "ContainerElectronicFurnace needs a TileElectronicFurnace as its entity");
        }

        AddPlayerInventory(invPlayer);

        // Slots come in input/output pairs. Even indices take smeltable items at y 19, and odd
        // ones are NoneSlot outputs at y 61 directly below. The pairs sit in columns at x 80, 123
        // and 37.
        func_75146_a(new SmeltableSlot((TileElectronicFurnace) entity, 0, 80, 19));
        func_75146_a(new NoneSlot((TileElectronicFurnace) entity, 1, 80, 61));
        func_75146_a(new SmeltableSlot((TileElectronicFurnace) entity, 2, 123, 19));
        func_75146_a(new NoneSlot((TileElectronicFurnace) entity, 3, 123, 61));
        func_75146_a(new SmeltableSlot((TileElectronicFurnace) entity, 4, 37, 19));
        func_75146_a(new NoneSlot((TileElectronicFurnace) entity, 5, 37, 61));
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        // Id 0 is energy, and ids 1 to 3 fill lanes 0 to 2. Other ids are ignored.
        switch (i) {
        case 0:
            storedEnergy = (int) j;
            break;
        case 1:
            // The value is stored as a float before dividing by 100, so the fraction survives:
            // 4250 becomes 42.5.
            smeltingProgress[0] = (int) j;
            smeltingProgress[0] = smeltingProgress[0] / 100;
            break;
        case 2:
            smeltingProgress[1] = (int) j;
            smeltingProgress[1] = smeltingProgress[1] / 100;
            break;
        case 3:
            smeltingProgress[2] = (int) j;
            smeltingProgress[2] = smeltingProgress[2] / 100;
            break;
        }
    }
}
