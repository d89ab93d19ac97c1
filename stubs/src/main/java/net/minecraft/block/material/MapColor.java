// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.MapColor (only the members this project calls).
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151660_b = new MapColor(0, 0);
	public static final MapColor field_151661_c = new MapColor(1, 8368696);
	public static final MapColor field_151658_d = new MapColor(2, 16247203);
	public static final MapColor field_151656_f = new MapColor(4, 16711680);
	public static final MapColor field_151668_h = new MapColor(6, 10987431);
	public static final MapColor field_151669_i = new MapColor(7, 31744);
	public static final MapColor field_151666_j = new MapColor(8, 16777215);
	public static final MapColor field_151664_l = new MapColor(10, 9923917);
	public static final MapColor field_151665_m = new MapColor(11, 7368816);
	public static final MapColor field_151662_n = new MapColor(12, 4210943);
	public static final MapColor field_151663_o = new MapColor(13, 6837042);

	/**
	 * Both arguments are dropped, while Minecraft stores them and registers the colour in its
	 * table.
	 */
	private MapColor(int index, int color) {
	}
}
