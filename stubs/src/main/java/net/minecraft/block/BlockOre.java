// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockOre (only the members this project calls).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockOre extends Block {
	protected BlockOre() {
		super(Material.field_151576_e);
	}

	public Item func_149650_a(int meta, Random rand, int fortune) {
		if (this == Blocks.field_150365_q) return Items.field_151044_h;
		if (this == Blocks.field_150482_ag) return Items.field_151045_i;
		if (this == Blocks.field_150369_x) return Items.field_151100_aR;
		if (this == Blocks.field_150412_bA) return Items.field_151166_bC;
		if (this == Blocks.field_150449_bY) return Items.field_151128_bU;
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random rand) {
		return this == Blocks.field_150369_x ? 4 + rand.nextInt(5) : 1;
	}

	public int func_149692_a(int meta) {
		return this == Blocks.field_150369_x ? 4 : 0;
	}
}
