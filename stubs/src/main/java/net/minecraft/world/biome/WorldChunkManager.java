// Stand-in for Minecraft 1.7.10's net.minecraft.world.biome.WorldChunkManager (only the members this project calls).
package net.minecraft.world.biome;

public class WorldChunkManager {
	public WorldChunkManager() {
	}

	/** getBiomeGenAt: plains everywhere in the stand-in */
	public BiomeGenBase func_76935_a(int x, int z) {
		return BiomeGenBase.field_76772_c;
	}
}
