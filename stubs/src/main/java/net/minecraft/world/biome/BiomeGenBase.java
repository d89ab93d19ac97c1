// Stand-in for Minecraft 1.7.10's net.minecraft.world.biome.BiomeGenBase (only the members this project calls).
package net.minecraft.world.biome;

public abstract class BiomeGenBase {
	/** plains */
	public static final BiomeGenBase field_76772_c = new BiomeGenPlains(1);

	/**
	 * The id is ignored here; Minecraft registers the biome under it.
	 */
	protected BiomeGenBase(int id) {
	}
}
