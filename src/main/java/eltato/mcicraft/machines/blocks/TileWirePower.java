/*
 * Acts as an RF wire segment that takes in one packet of up to 40000 at a time, holds it in the
 * inherited value field, and offers it to a neighbouring RF handler in internaldoSend. Which faces
 * may connect or receive is decided by BlockMCIWire.invalidDir from the block's metadata.
 * needsSend is raised each time a packet arrives.
 */
package eltato.mcicraft.machines.blocks;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.base.blocks.TileMCIWire;

public class TileWirePower extends TileMCIWire implements IEnergyHandler {

    public TileWirePower() {
        isWire = true;
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return !BlockMCIWire.invalidDir(this.field_145850_b.func_72805_g(field_145851_c,field_145848_d,field_145849_e),from.getOpposite());
    }

    public boolean canRecieve(ForgeDirection dir) {
        // The direction is ignored; the wire can take more only when it holds nothing.
        return (value <= 0);
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        if (BlockMCIWire.invalidDir(this.field_145850_b.func_72805_g(field_145851_c,field_145848_d,field_145849_e),from.getOpposite())) return 0;
        // A wire that still holds energy refuses more until it has passed its packet on.
        if (value > 0) return 0;
        // For an empty wire this caps intake at 40000: offering 100000 takes 40000.
        int consumed = Math.min(40000 - value, maxReceive);
        if (!simulate) {
            value += consumed;
            needsSend = true;
            func_70296_d();
        }
        return consumed;
    }

    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        return 0;
    }

    /**
     * Reports nothing stored whatever value holds, and extraction returns 0.
     */
    @Override
    public int getEnergyStored(ForgeDirection from) {
        return 0;
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return 40000;
    }

    public void internaldoSend(int x, int y, int z, ForgeDirection dir) {
        TileEntity te = this.field_145850_b.func_147438_o(x, y, z);
        if (!(te instanceof IEnergyHandler)) return;

        // Offers at most a cap: 40000 when MaxPowerTransfer is 0, otherwise ten times
        // MaxPowerTransfer, up to 40000. With MaxPowerTransfer 1000 and value 25000, the neighbour
        // is offered 10000, and only what it accepts is subtracted.
        value -= ((IEnergyHandler)te).receiveEnergy(dir.getOpposite(),Math.min(value,(MCICraft.MaxPowerTransfer == 0 ? 40000 : Math.min(MCICraft.MaxPowerTransfer*10,40000))),false);
    }

}
