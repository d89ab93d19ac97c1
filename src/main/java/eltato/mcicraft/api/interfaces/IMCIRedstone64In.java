package eltato.mcicraft.api.interfaces;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A block that takes Redstone64 values; MCIAPI.sendR64toBlock delivers them with the hop count.
 */
public interface IMCIRedstone64In
{
	/**
	 * value uses all 64 bits of a long; hop arrives as a byte, so it can only hold -128 to 127.
	 */
	public void recieveR64Value(World world, int x, int y, int z, long value, ForgeDirection dir, byte hop);
}
