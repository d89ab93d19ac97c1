// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlock (only the members this project calls).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	/** the block this item places */
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
	}

	/** onItemUse: places the block on the clicked side, as the game does */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		Block block = world.func_147439_a(x, y, z);
		// Unlike the game, a single snow layer is not treated as the spot to place into, and there
		// is no check that the player may edit the target, so placement goes ahead wherever the
		// world allows it.
		if (!block.isReplaceable(world, x, y, z)) {
			if (side == 0) --y;
			if (side == 1) ++y;
			if (side == 2) --z;
			if (side == 3) ++z;
			if (side == 4) --x;
			if (side == 5) ++x;
		}
		if (stack.field_77994_a == 0) {
			return false;
		}
		if (y == 255 && this.field_150939_a.func_149688_o().func_76220_a()) {
			return false;
		}
		if (world.func_147472_a(this.field_150939_a, x, y, z, false, side, player, stack)) {
			int meta = this.func_77647_b(stack.func_77960_j());
			int placed = this.field_150939_a.func_149660_a(world, x, y, z, side, hx, hy, hz, meta);
			if (this.placeBlockAt(stack, player, world, x, y, z, side, hx, hy, hz, placed)) {
				world.func_72908_a(x + 0.5F, y + 0.5F, z + 0.5F, this.field_150939_a.field_149762_H.func_150496_b(),
						(this.field_150939_a.field_149762_H.func_150497_c() + 1.0F) / 2.0F, this.field_150939_a.field_149762_H.func_150494_d() * 0.8F);
				--stack.field_77994_a;
			}
			return true;
		}
		return false;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz, int metadata) {
		if (!world.func_147465_d(x, y, z, this.field_150939_a, metadata, 3)) {
			return false;
		}
		if (world.func_147439_a(x, y, z) == this.field_150939_a) {
			this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
			this.field_150939_a.func_149714_e(world, x, y, z, metadata);
		}
		return true;
	}

	public IIcon func_77617_a(int damage) {
		return this.field_150939_a.func_149691_a(1, damage);
	}
}
