/*
 * Builds the electronic workbench container with three NoneSlots across the top, a 3-by-13 grid of
 * ordinary slots below, and the player inventory shifted by 36, 72. Besides the energy value, it
 * keeps client copies of item stacks sent by index: the three outputs first, then the grid.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.inventory.NoneSlot;
import eltato.mcicraft.machines.blocks.TileElectronicWorkbench;

public class ContainerElectronicWorkbench extends ContainerBase {
    /**
     * Client copies of the grid stacks. Only 27 of the 39 grid indices fit; updateGUIInfoItemStack
     * drops the rest.
     */
    public ItemStack[] stacks = new ItemStack[27];
    public ItemStack[] output = new ItemStack[3];
    public int storedEnergy = 0;

    public ContainerElectronicWorkbench(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TileElectronicWorkbench)) {
            throw new IllegalArgumentException(
                    "ContainerElectronicWorkbench needs a TileElectronicWorkbench as its entity");
        }

        AddPlayerInventory(invPlayer, 36, 72);

        func_75146_a(new NoneSlot((TileElectronicWorkbench) entity, 0, 8, 8));
        func_75146_a(new NoneSlot((TileElectronicWorkbench) entity, 1, 98, 8));
        func_75146_a(new NoneSlot((TileElectronicWorkbench) entity, 2, 188, 8));

        for (int c = 0; c < 3; c++) {
            for (int r = 0; r < 13; r++) {
                // Index c*13+r+3 runs from 3 to 41. x steps by 18 per column from 8, and y is 134
                // - 18*c, so row 0 is the lowest. Example: c=1, r=4 gives index 20 at (80, 116).
                func_75146_a(new Slot((TileElectronicWorkbench) entity, c*13+r+3, 8 + (18 * r), 144 - (18 * c) - 2 - 8));
            }
        }
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        switch (i) {
        case 0:
            storedEnergy = (int) j;
            break;
        }
    }

    /**
     * Indices below 3 go to output. The rest are shifted down by 3 into stacks, so 5 fills
     * stacks[2], and 35 gives 32, which is out of range and ignored. Stacks are stored as copies,
     * so later changes to the sent stack do not reach these arrays.
     */
    public void updateGUIInfoItemStack(int i, ItemStack dataD) {
        if (i < 3) {
            if (dataD == null) {
                output[i] = null;
            } else {
                output[i] = dataD.func_77946_l();
            }
            return;
        }
        i -= 3;

        if (i >= 0 && i < stacks.length) {
            if (dataD == null) {
                stacks[i] = null;
            } else {
                stacks[i] = dataD.func_77946_l();
            }
        }
    }
}
