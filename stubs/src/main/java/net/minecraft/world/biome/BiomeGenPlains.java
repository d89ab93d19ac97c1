// Stand-in for Minecraft 1.7.10's net.minecraft.world.biome.BiomeGenPlains (only the members this project calls).
package net.minecraft.world.biome;

public class BiomeGenPlains extends BiomeGenBase {
	protected BiomeGenPlains(int id) {
		super(id);
	}
}
