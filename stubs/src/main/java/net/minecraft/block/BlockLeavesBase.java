// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockLeavesBase (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeavesBase extends Block {
	protected BlockLeavesBase(Material material, boolean fancy) {
		super(material);
	}

	public boolean func_149662_c() {
		return false;
	}
}
