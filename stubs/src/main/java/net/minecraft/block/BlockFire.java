// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockFire (only the members this project calls): a fire that neither spreads nor burns out.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockFire extends Block {
	protected BlockFire() {
		super(Material.field_151581_o);
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public boolean func_149662_c() {
		return false;
	}
}
