/*
 * Client container for the mega mole with two 10-by-2 slot grids over the machine's inventory:
 * ordinary slots above and NoneSlots below. It also mirrors energy and four filler stacks sent by
 * index.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.inventory.NoneSlot;
import eltato.mcicraft.machines.blocks.TileMegaMole;

public class ContainerMegaMole extends ContainerBase {
    public ItemStack[] filler = new ItemStack[4];
    public int storedEnergy = 0;

    public ContainerMegaMole(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TileMegaMole)) {
            throw new IllegalArgumentException(
                    "ContainerMegaMole needs a TileMegaMole as its entity");
        }

        AddPlayerInventory(invPlayer, 36, 72);

        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 10; c++) {
                // Indices 0 to 19, row by row, at x 35 + 18*c and y 21 or 39. For example, r=1,
                // c=3 gives index 13 at (89, 39).
                func_75146_a(new Slot((TileMegaMole) entity, c + r * 10, 35 + (18 * c), 21 + (18*r)));
            }
        }

        for (int r = 0; r < 2; r++) {
            for (int c = 0; c < 10; c++) {
                // Indices 20 to 39 use the same x but y 116 or 134, so index 33 sits at (89, 134),
                // under index 13.
                func_75146_a(new NoneSlot((TileMegaMole) entity, 20 + c + r * 10, 35 + (18 * c), 116 + (18*r)));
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

    public void updateGUIInfoItemStack(int i, ItemStack dataD) {
        // Only indices 0 to 3 are kept, as copies.
        if (i >= 0 && i < filler.length) {
            if (dataD == null) {
                filler[i] = null;
            } else {
                filler[i] = dataD.func_77946_l();
            }
        }
    }
}
