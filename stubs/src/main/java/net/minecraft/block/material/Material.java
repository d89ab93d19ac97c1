// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.Material (only the members this project calls).
package net.minecraft.block.material;

public class Material {
	/**
	 * Minecraft also marks wood, leaves, plants and tnt as burnable, rock, iron and snow as
	 * needing a tool, and some as unpushable, but this stub keeps only replaceable and
	 * translucent.
	 */
	public static final Material field_151579_a = new MaterialTransparent(MapColor.field_151660_b); // air
	public static final Material field_151577_b = new Material(MapColor.field_151661_c); // grass
	public static final Material field_151578_c = new Material(MapColor.field_151664_l); // ground
	public static final Material field_151575_d = new Material(MapColor.field_151663_o); // wood
	public static final Material field_151576_e = new Material(MapColor.field_151665_m); // rock
	public static final Material field_151573_f = new Material(MapColor.field_151668_h); // iron
	public static final Material field_151586_h = new MaterialLiquid(MapColor.field_151662_n); // water
	public static final Material field_151587_i = new MaterialLiquid(MapColor.field_151656_f); // lava
	public static final Material field_151584_j = new Material(MapColor.field_151669_i).func_76223_p(); // leaves
	public static final Material field_151585_k = new MaterialLogic(MapColor.field_151669_i); // plants
	public static final Material field_151595_p = new Material(MapColor.field_151658_d); // sand
	public static final Material field_151594_q = new MaterialLogic(MapColor.field_151660_b); // circuits
	public static final Material field_151581_o = new MaterialTransparent(MapColor.field_151656_f); // fire
	public static final Material field_151592_s = new Material(MapColor.field_151660_b).func_76223_p(); // glass
	public static final Material field_151590_u = new Material(MapColor.field_151656_f).func_76223_p(); // tnt
	public static final Material field_151597_y = new MaterialLogic(MapColor.field_151666_j).func_76231_i().func_76223_p(); // snow (layer)
	public static final Material field_76233_E = new Material(MapColor.field_151665_m); // piston

	private boolean replaceable;
	private boolean isTranslucent;

	/**
	 * The colour is dropped, while Minecraft keeps it as the material's map colour.
	 */
	public Material(MapColor color) {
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

}
