// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlockWithMetadata (only the members this project calls).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlockWithMetadata extends ItemBlock {
	/**
	 * iconBlock is ignored here; the game draws the icon from it.
	 */
	public ItemBlockWithMetadata(Block block, Block iconBlock) {
		super(block);
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	public int func_77647_b(int damage) {
		return damage;
	}
}
