package eltato.mcicraft.machines.blocks;

import net.minecraft.tileentity.TileEntity;

/**
 * The thermo-electric generator's tile. Its block only creates it.
 */
public class TileThermoElectricGenerator extends TileEntity {
}
