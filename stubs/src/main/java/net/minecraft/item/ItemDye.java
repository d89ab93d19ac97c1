// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemDye (only the members this project calls).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemDye extends Item {
	public ItemDye() {
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	/** onItemUse: bone meal (damage 15) grows what it is used on */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		// Unlike the game, there is no edit-permission check, no bone-meal particles and no cocoa
		// planting at damage 3.
		if (stack.func_77960_j() == 15) {
			return func_150919_a(stack, world, x, y, z, player);
		}
		return false;
	}

	/** applyBonemeal */
	public static boolean func_150919_a(ItemStack stack, World world, int x, int y, int z, EntityPlayer player) {
		Block block = world.func_147439_a(x, y, z);
		if (block instanceof IGrowable) {
			IGrowable growable = (IGrowable) block;
			if (growable.func_149851_a(world, x, y, z, world.field_72995_K)) {
				if (!world.field_72995_K) {
					if (growable.func_149852_a(world, world.field_73012_v, x, y, z)) {
						growable.func_149853_b(world, world.field_73012_v, x, y, z);
					}
					--stack.field_77994_a;
				}
				return true;
			}
		}
		return false;
	}
}
