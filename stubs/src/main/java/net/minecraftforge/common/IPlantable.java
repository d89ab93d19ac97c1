// Stand-in for Forge 1.7.10's net.minecraftforge.common.IPlantable (only the members this project uses).
package net.minecraftforge.common;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public interface IPlantable {
	EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z);

	Block getPlant(IBlockAccess world, int x, int y, int z);
}
