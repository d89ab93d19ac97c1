// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockLever (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLever extends Block {
	protected BlockLever() {
		super(Material.field_151594_q);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b() {
		return 12;
	}

	/** flips the lever (meta bit 8) and updates the neighbours */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
		if (world.field_72995_K) {
			return true;
		}
		int meta = world.func_72805_g(x, y, z);
		world.func_72921_c(x, y, z, meta ^ 8, 3);
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.click", 0.3F, (meta & 8) == 0 ? 0.6F : 0.5F);
		// Minecraft also notifies the neighbours of the block the lever is attached to, but this
		// stub updates only the lever's own neighbours.
		world.func_147459_d(x, y, z, this);
		return true;
	}

	public boolean func_149744_f() {
		return true;
	}

	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
		return (world.func_72805_g(x, y, z) & 8) > 0 ? 15 : 0;
	}

	/** strong power only into the block it is attached to */
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
		int meta = world.func_72805_g(x, y, z);
		if ((meta & 8) == 0) {
			return 0;
		}
		int o = meta & 7;
		return (o == 0 && side == 0) || (o == 7 && side == 0) || (o == 6 && side == 1) || (o == 5 && side == 1)
				|| (o == 4 && side == 2) || (o == 3 && side == 3) || (o == 2 && side == 4) || (o == 1 && side == 5) ? 15 : 0;
	}
}
