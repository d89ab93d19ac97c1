// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockDirt (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDirt extends Block {
	protected BlockDirt() {
		super(Material.field_151578_c);
	}
}
