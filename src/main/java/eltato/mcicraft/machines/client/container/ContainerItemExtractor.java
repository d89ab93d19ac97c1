/*
 * Client container for the item extractor, holding the player inventory at offset 0, 0, five
 * mirrored item stacks, and a mode byte whose changes are flagged.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.machines.blocks.TileItemExtractor;

public class ContainerItemExtractor extends ContainerBase {
    public ItemStack[] stacks = new ItemStack[5];
    public byte mode = 0;
    /**
     * True when the last mode update differed from the mode before it; the next update with the
     * same mode sets it back to false.
     */
    public boolean modechange = false;

    public ContainerItemExtractor(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TileItemExtractor)) {
            throw new IllegalArgumentException(
                    "ContainerItemExtractor needs a TileItemExtractor as its entity");
        }

        AddPlayerInventory(invPlayer, 0, 0);
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        switch (i) {
        case 0:
            // The comparison runs before the assignment, so 1 then 1 gives false, and 1 then 2
            // gives true. The long is cut to a byte.
            modechange = mode != (byte) j;
            mode = (byte) j;
            break;
        }
    }

    public void updateGUIInfoItemStack(int i, ItemStack dataD) {
        // Indices outside 0 to 4 are ignored, and stacks are stored as copies.
        if (i >= 0 && i < stacks.length) {
            if (dataD == null) {
                stacks[i] = null;
            } else {
                stacks[i] = dataD.func_77946_l();
            }
        }
    }
}
