// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockOre (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * There are no per-ore drops or experience, unlike the real class.
 */
public class BlockOre extends Block {
	protected BlockOre() {
		super(Material.field_151576_e);
	}
}
