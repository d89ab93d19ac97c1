/*
 * Food that can also be planted as the given crop block on the Blocks.field_150458_ak block, and
 * reports a fixed plant type to Forge.
 */
package eltato.mcicraft.farming.items;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSeedFood;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;

public class ItemMCISeedFood extends ItemSeedFood {
	
	/**
	 * Stays as given to the constructor, including null.
	 */
	EnumPlantType plantType;

	public ItemMCISeedFood(int health, float saturation, Block block, EnumPlantType plantType) {
		super(health, saturation, block, Blocks.field_150458_ak);
		this.plantType = plantType;
	}
	
	@Override
    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
    {
        // Every position gets the same type, so plant checks see this one stored value.
        return plantType;
    }

}
