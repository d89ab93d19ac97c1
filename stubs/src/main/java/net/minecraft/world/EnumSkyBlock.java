// Stand-in for Minecraft 1.7.10's net.minecraft.world.EnumSkyBlock (only the members this project calls).
package net.minecraft.world;

public enum EnumSkyBlock {
	Sky(15), Block(0);

	/** defaultLightValue */
	public final int field_77198_c;

	private EnumSkyBlock(int v) {
		this.field_77198_c = v;
	}
}
