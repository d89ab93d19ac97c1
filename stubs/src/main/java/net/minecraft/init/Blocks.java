// Stand-in for Minecraft 1.7.10's net.minecraft.init.Blocks (the vanilla blocks this project and the stand-in name).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;

public class Blocks {
	public static final Block field_150350_a = get("air");
	public static final Block field_150348_b = get("stone");
	public static final BlockGrass field_150349_c = (BlockGrass) get("grass");
	public static final Block field_150346_d = get("dirt");
	public static final Block field_150347_e = get("cobblestone");
	public static final Block field_150344_f = get("planks");
	public static final Block field_150345_g = get("sapling");
	public static final BlockLiquid field_150358_i = (BlockLiquid) get("flowing_water");
	public static final BlockLiquid field_150355_j = (BlockLiquid) get("water");
	public static final BlockLiquid field_150356_k = (BlockLiquid) get("flowing_lava");
	public static final BlockLiquid field_150353_l = (BlockLiquid) get("lava");
	public static final Block field_150366_p = get("iron_ore");
	public static final Block field_150364_r = get("log");
	public static final BlockLeaves field_150362_t = (BlockLeaves) get("leaves");
	public static final Block field_150359_w = get("glass");
	public static final Block field_150335_W = get("tnt");
	public static final Block field_150478_aa = get("torch");
	public static final Block field_150480_ab = get("fire");
	public static final BlockChest field_150486_ae = (BlockChest) get("chest");
	public static final Block field_150464_aj = get("wheat");
	public static final Block field_150458_ak = get("farmland");
	public static final Block field_150460_al = get("furnace");
	public static final Block field_150448_aq = get("rail");
	public static final Block field_150442_at = get("lever");
	public static final Block field_150425_aM = get("soul_sand");
	public static final Block field_150451_bX = get("redstone_block");
	public static final Block field_150402_ci = get("coal_block");

	/**
	 * Each lookup first calls the block registration method; vanilla reads the registry directly
	 * and relies on blocks being registered before this class loads. Only a subset of the vanilla
	 * fields is declared.
	 */
	private static Block get(String name) {
		Block.func_149671_p();
		return (Block) Block.field_149771_c.func_82594_a(name);
	}
}
