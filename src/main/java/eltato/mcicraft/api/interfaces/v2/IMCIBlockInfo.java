/*
 * Implementers supply a raw string list and a long value from metadata and position.
 */
package eltato.mcicraft.api.interfaces.v2;

import java.util.ArrayList;

import net.minecraft.world.World;

public interface IMCIBlockInfo
{
	public ArrayList getMCIInfoStrings();

	public long getMCIInfo(short metadata, World world, int x, int y, int z);

}
