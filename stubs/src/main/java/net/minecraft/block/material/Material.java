// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.Material (only the members this project calls).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new MaterialTransparent(MapColor.field_151660_b); // air
	public static final Material field_151577_b = new Material(MapColor.field_151661_c); // grass
	public static final Material field_151578_c = new Material(MapColor.field_151664_l); // ground
	public static final Material field_151575_d = new Material(MapColor.field_151663_o).func_76226_g(); // wood
	public static final Material field_151576_e = new Material(MapColor.field_151665_m).func_76221_f(); // rock
	public static final Material field_151573_f = new Material(MapColor.field_151668_h).func_76221_f(); // iron
	public static final Material field_151574_g = new Material(MapColor.field_151668_h).func_76221_f(); // anvil
	public static final Material field_151586_h = new MaterialLiquid(MapColor.field_151662_n); // water
	public static final Material field_151587_i = new MaterialLiquid(MapColor.field_151656_f); // lava
	public static final Material field_151584_j = new Material(MapColor.field_151669_i).func_76226_g().func_76223_p(); // leaves
	public static final Material field_151585_k = new MaterialLogic(MapColor.field_151669_i); // plants
	public static final Material field_151582_l = new MaterialLogic(MapColor.field_151669_i).func_76226_g().func_76231_i(); // vine
	public static final Material field_151583_m = new Material(MapColor.field_151659_e); // sponge
	public static final Material field_151580_n = new Material(MapColor.field_151659_e).func_76226_g(); // cloth
	public static final Material field_151581_o = new MaterialTransparent(MapColor.field_151660_b); // fire
	public static final Material field_151595_p = new Material(MapColor.field_151658_d); // sand
	public static final Material field_151594_q = new MaterialLogic(MapColor.field_151660_b); // circuits
	public static final Material field_151593_r = new MaterialLogic(MapColor.field_151659_e).func_76226_g(); // carpet
	public static final Material field_151592_s = new Material(MapColor.field_151660_b).func_76223_p(); // glass
	public static final Material field_151591_t = new Material(MapColor.field_151660_b); // redstoneLight
	public static final Material field_151590_u = new Material(MapColor.field_151656_f).func_76226_g().func_76223_p(); // tnt
	public static final Material field_151588_w = new Material(MapColor.field_151657_g).func_76223_p(); // ice
	public static final Material field_151597_y = new MaterialLogic(MapColor.field_151666_j).func_76231_i().func_76223_p().func_76221_f(); // snow (layer)
	public static final Material field_151596_z = new Material(MapColor.field_151666_j).func_76221_f(); // craftedSnow
	public static final Material field_151570_A = new Material(MapColor.field_151669_i).func_76223_p(); // cactus
	public static final Material field_151571_B = new Material(MapColor.field_151659_e); // clay
	public static final Material field_151572_C = new Material(MapColor.field_151669_i); // gourd
	public static final Material field_151567_E = new MaterialTransparent(MapColor.field_151660_b); // portal
	public static final Material field_151568_F = new Material(MapColor.field_151660_b); // cake
	public static final Material field_151569_G = new Material(MapColor.field_151659_e).func_76221_f(); // web
	public static final Material field_76233_E = new Material(MapColor.field_151665_m); // piston

	private boolean canBurn;
	private boolean replaceable;
	private boolean isTranslucent;
	private boolean requiresNoTool = true;
	private int mobilityFlag;
	/** the map colour */
	public final MapColor field_151605_H;

	public Material(MapColor color) {
		this.field_151605_H = color;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return false;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return true;
	}

	/** getCanBlockGrass */
	public boolean func_76228_b() {
		return true;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return true;
	}

	/** setTranslucent */
	protected Material func_76223_p() {
		this.isTranslucent = true;
		return this;
	}

	/** setRequiresTool */
	protected Material func_76221_f() {
		this.requiresNoTool = false;
		return this;
	}

	/** setBurning */
	protected Material func_76226_g() {
		this.canBurn = true;
		return this;
	}

	/** getCanBurn */
	public boolean func_76217_h() {
		return this.canBurn;
	}

	/** setReplaceable */
	public Material func_76231_i() {
		this.replaceable = true;
		return this;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return this.replaceable;
	}

	/** isOpaque */
	public boolean func_76218_k() {
		return this.isTranslucent ? false : this.func_76230_c();
	}

	/** isToolNotRequired */
	public boolean func_76229_l() {
		return this.requiresNoTool;
	}

	/** getMaterialMobility */
	public int func_76227_m() {
		return this.mobilityFlag;
	}

	/** setNoPushMobility */
	protected Material func_76219_n() {
		this.mobilityFlag = 1;
		return this;
	}

	/** setImmovableMobility */
	protected Material func_76225_o() {
		this.mobilityFlag = 2;
		return this;
	}
}
