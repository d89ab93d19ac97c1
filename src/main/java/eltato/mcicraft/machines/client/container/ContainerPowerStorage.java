/*
 * Client container for power storage with no slots. updateGUIInfo unpacks numbered values into
 * energy, a redstone flag, six in/out settings and a level.
 */
package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.machines.blocks.TilePowerStorage;

public class ContainerPowerStorage extends ContainerBase {
    private int INa = 0;

    public int storedenergy = 0;
    public Boolean isRedstonePowered = false;
    /**
     * Filled by ids 2 to 7, each stored at its id minus 2.
     */
    public byte[] inout = new byte[6];
    /**
     * Stays 1 until id 8 arrives.
     */
    public byte lvl = 1;

    public ContainerPowerStorage(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);

        if (!(entity instanceof TilePowerStorage)) {
            throw new IllegalArgumentException("ContainerPowerStorage needs a TilePowerStorage as its entity");
        }
    }

    @Override
    public void updateGUIInfo(int i, long j) {
        switch (i) {
        case 0:
            storedenergy = (int) j;
            break;
        case 1:
            // The flag arrives as an int and is turned into a boolean by MCICraft.IntToBool.
            isRedstonePowered = MCICraft.IntToBool((int) j);
            break;
        case 2:
            // Each setting is cut to a byte, so values above 127 wrap.
            inout[0] = (byte) j;
            break;
        case 3:
            inout[1] = (byte) j;
            break;
        case 4:
            inout[2] = (byte) j;
            break;
        case 5:
            inout[3] = (byte) j;
            break;
        case 6:
            inout[4] = (byte) j;
            break;
        case 7:
            inout[5] = (byte) j;
            break;
        case 8:
            lvl = (byte) j;
            break;
        }
    }
}
