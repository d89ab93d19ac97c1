// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockLog (only the members this project calls).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLog extends Block {
	protected BlockLog() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149672_a(field_149766_f);
	}

	public int func_149692_a(int meta) {
		return meta & 3;
	}
}
