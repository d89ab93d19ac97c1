// Stand-in for Minecraft 1.7.10's net.minecraft.world.biome.BiomeGenBase (only the members this project calls).
package net.minecraft.world.biome;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public abstract class BiomeGenBase {
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
	/** plains */
	public static final BiomeGenBase field_76772_c = new BiomeGenPlains(1).func_76735_a("Plains");

	/** biomeName */
	public String field_76791_y;
	/** biomeID */
	public final int field_76756_M;
	/** topBlock */
	public Block field_76752_A = Blocks.field_150349_c;
	/** fillerBlock */
	public Block field_76753_B = Blocks.field_150346_d;
	/** temperature */
	public float field_76750_F = 0.5F;
	/** rainfall */
	public float field_76751_G = 0.5F;

	protected BiomeGenBase(int id) {
		this.field_76756_M = id;
		biomeList[id] = this;
	}

	/** setBiomeName */
	protected BiomeGenBase func_76735_a(String name) {
		this.field_76791_y = name;
		return this;
	}

	/** getBiome */
	public static BiomeGenBase func_150568_d(int id) {
		return id >= 0 && id < biomeList.length ? biomeList[id] : null;
	}
}
