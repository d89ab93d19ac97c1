// Stand-in for Minecraft 1.7.10's net.minecraft.init.Blocks (the vanilla blocks this project and the stand-in name).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockTallGrass;

public class Blocks {
	public static final Block field_150350_a = get("air");
	public static final Block field_150348_b = get("stone");
	public static final BlockGrass field_150349_c = (BlockGrass) get("grass");
	public static final Block field_150346_d = get("dirt");
	public static final Block field_150347_e = get("cobblestone");
	public static final Block field_150344_f = get("planks");
	public static final Block field_150345_g = get("sapling");
	public static final Block field_150357_h = get("bedrock");
	public static final BlockLiquid field_150358_i = (BlockLiquid) get("flowing_water");
	public static final BlockLiquid field_150355_j = (BlockLiquid) get("water");
	public static final BlockLiquid field_150356_k = (BlockLiquid) get("flowing_lava");
	public static final BlockLiquid field_150353_l = (BlockLiquid) get("lava");
	public static final Block field_150354_m = get("sand");
	public static final Block field_150351_n = get("gravel");
	public static final Block field_150352_o = get("gold_ore");
	public static final Block field_150366_p = get("iron_ore");
	public static final Block field_150365_q = get("coal_ore");
	public static final Block field_150364_r = get("log");
	public static final BlockLeaves field_150362_t = (BlockLeaves) get("leaves");
	public static final Block field_150359_w = get("glass");
	public static final Block field_150369_x = get("lapis_ore");
	public static final Block field_150368_y = get("lapis_block");
	public static final Block field_150322_A = get("sandstone");
	public static final BlockTallGrass field_150329_H = (BlockTallGrass) get("tallgrass");
	public static final Block field_150325_L = get("wool");
	public static final Block field_150327_N = get("yellow_flower");
	public static final Block field_150328_O = get("red_flower");
	public static final Block field_150340_R = get("gold_block");
	public static final Block field_150339_S = get("iron_block");
	public static final Block field_150336_V = get("brick_block");
	public static final Block field_150335_W = get("tnt");
	public static final Block field_150343_Z = get("obsidian");
	public static final Block field_150478_aa = get("torch");
	public static final BlockChest field_150486_ae = (BlockChest) get("chest");
	public static final Block field_150482_ag = get("diamond_ore");
	public static final Block field_150484_ah = get("diamond_block");
	public static final Block field_150462_ai = get("crafting_table");
	public static final Block field_150464_aj = get("wheat");
	public static final Block field_150458_ak = get("farmland");
	public static final Block field_150460_al = get("furnace");
	public static final Block field_150470_am = get("lit_furnace");
	public static final Block field_150448_aq = get("rail");
	public static final Block field_150442_at = get("lever");
	public static final Block field_150431_aC = get("snow_layer");
	public static final Block field_150432_aD = get("ice");
	public static final Block field_150433_aE = get("snow");
	public static final Block field_150435_aG = get("clay");
	public static final Block field_150424_aL = get("netherrack");
	public static final Block field_150425_aM = get("soul_sand");
	public static final Block field_150426_aN = get("glowstone");
	public static final Block field_150417_aV = get("stonebrick");
	public static final Block field_150385_bj = get("nether_brick");
	public static final Block field_150388_bm = get("nether_wart");
	public static final Block field_150377_bs = get("end_stone");
	public static final Block field_150412_bA = get("emerald_ore");
	public static final Block field_150475_bE = get("emerald_block");
	public static final BlockChest field_150447_bR = (BlockChest) get("trapped_chest");
	public static final Block field_150451_bX = get("redstone_block");
	public static final Block field_150449_bY = get("quartz_ore");
	public static final BlockLeaves field_150361_u = (BlockLeaves) get("leaves2");
	public static final Block field_150363_s = get("log2");
	public static final Block field_150402_ci = get("coal_block");

	private static Block get(String name) {
		Block.func_149671_p();
		return (Block) Block.field_149771_c.func_82594_a(name);
	}
}
