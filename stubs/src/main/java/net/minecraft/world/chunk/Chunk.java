// Stand-in for Minecraft 1.7.10's net.minecraft.world.chunk.Chunk (only the members this project calls).
// The stand-in world keeps its blocks itself; a chunk is a 16x16 window onto it.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
	public Chunk(World world, int x, int z) {
	}

	/** isEmpty: a loaded chunk of the stand-in world is never the empty chunk */
	public boolean func_76621_g() {
		return false;
	}
}
