/*
 * Callback given the held stack, player, world, block position, side and three float values,
 * returning a boolean.
 */
package eltato.mcicraft.api.interfaces.v3;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface IMCIOnHammerUse
{
 public boolean OnHammerUse(ItemStack itemstack, EntityPlayer player,	World world, int x, int y, int z, int side, float fx, float fy, float fz);
}
