// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockGlass (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

public class BlockGlass extends Block {
	protected BlockGlass() {
		super(Material.field_151592_s);
	}

	public int func_149745_a(Random rand) {
		return 0;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}
}
