// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockLeavesBase (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLeavesBase extends Block {
	/** field_150121_P: fancy graphics */
	protected boolean field_150121_P;

	protected BlockLeavesBase(Material material, boolean fancy) {
		super(material);
		this.field_150121_P = fancy;
	}

	public boolean func_149662_c() {
		return false;
	}
}
