// Stand-in for Minecraft 1.7.10's net.minecraft.init.Items (the vanilla items this project and the stand-in name).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151044_h = get("coal");
	public static final Item field_151042_j = get("iron_ingot");
	public static final Item field_151041_m = get("wooden_sword");
	public static final Item field_151038_n = get("wooden_shovel");
	public static final Item field_151039_o = get("wooden_pickaxe");
	public static final Item field_151053_p = get("wooden_axe");
	public static final Item field_151055_y = get("stick");
	public static final Item field_151017_I = get("wooden_hoe");
	public static final Item field_151012_L = get("diamond_hoe");
	public static final Item field_151014_N = get("wheat_seeds");
	public static final Item field_151015_O = get("wheat");
	public static final Item field_151133_ar = get("bucket");
	public static final Item field_151129_at = get("lava_bucket");
	public static final Item field_151126_ay = get("snowball");
	public static final Item field_151117_aB = get("milk_bucket");
	public static final Item field_151118_aC = get("brick");
	public static final Item field_151123_aH = get("slime_ball");
	public static final Item field_151100_aR = get("dye");
	public static final Item field_151102_aT = get("sugar");
	public static final Item field_151072_bj = get("blaze_rod");
	public static final Item field_151166_bC = get("emerald");
	public static final Item field_151130_bT = get("netherbrick");

	/**
	 * Each lookup first calls the item registration method; vanilla reads the registry directly,
	 * and declares many more fields.
	 */
	private static Item get(String name) {
		Item.func_150900_l();
		return (Item) Item.field_150901_e.func_82594_a(name);
	}
}
