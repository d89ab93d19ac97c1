// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockStaticLiquid (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStaticLiquid extends BlockLiquid {
	protected BlockStaticLiquid(Material material) {
		super(material);
		// Lava never ticks here either, unlike the real class, where lava does.
		this.func_149675_a(false);
	}
}
