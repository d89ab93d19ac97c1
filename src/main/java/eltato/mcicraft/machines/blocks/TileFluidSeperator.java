package eltato.mcicraft.machines.blocks;

import net.minecraft.tileentity.TileEntity;

/**
 * The fluid separator's tile. Its block only creates it.
 */
public class TileFluidSeperator extends TileEntity {
}
