// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemSeedFood (only the members this project calls).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemSeedFood extends ItemFood implements IPlantable {
	private Block field_150908_b;

	public ItemSeedFood(int heal, float saturation, Block crop, Block soil) {
		super(heal, saturation, false);
		this.field_150908_b = crop;
	}

	/** onItemUse: plants on top of a block that sustains it */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		if (side != 1) {
			return false;
		}
		// Unlike the game, there is no check that the player may edit the clicked block and the
		// block above.
		if (world.func_147439_a(x, y, z).canSustainPlant(world, x, y, z, ForgeDirection.UP, this) && world.func_147437_c(x, y + 1, z)) {
			world.func_147449_b(x, y + 1, z, this.field_150908_b);
			--stack.field_77994_a;
			return true;
		}
		return false;
	}

	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
		return EnumPlantType.Crop;
	}

	public Block getPlant(IBlockAccess world, int x, int y, int z) {
		return this.field_150908_b;
	}
}
