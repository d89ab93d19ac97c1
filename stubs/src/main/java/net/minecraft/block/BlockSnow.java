// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockSnow (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * One fixed layer that never melts, unlike real snow.
 */
public class BlockSnow extends Block {
	protected BlockSnow() {
		super(Material.field_151597_y);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		this.func_149675_a(true);
	}
}
