// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemSeeds (only the members this project calls).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemSeeds extends Item implements IPlantable {
	private Block field_150925_a;

	public ItemSeeds(Block plant, Block soil) {
		this.field_150925_a = plant;
	}

	/** onItemUse: plants on top of a block that sustains it */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		if (side != 1) {
			return false;
		}
		// Unlike the game, there is no check that the player may edit the clicked block and the
		// block above.
		if (world.func_147439_a(x, y, z).canSustainPlant(world, x, y, z, ForgeDirection.UP, this) && world.func_147437_c(x, y + 1, z)) {
			world.func_147449_b(x, y + 1, z, this.field_150925_a);
			--stack.field_77994_a;
			return true;
		}
		return false;
	}

	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
		return EnumPlantType.Crop;
	}

	public Block getPlant(IBlockAccess world, int x, int y, int z) {
		return this.field_150925_a;
	}
}
