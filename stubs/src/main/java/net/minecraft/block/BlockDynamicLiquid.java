// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockDynamicLiquid (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * This liquid never flows, unlike the real one.
 */
public class BlockDynamicLiquid extends BlockLiquid {
	protected BlockDynamicLiquid(Material material) {
		super(material);
	}
}
