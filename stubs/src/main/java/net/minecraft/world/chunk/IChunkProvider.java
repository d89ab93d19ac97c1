// Stand-in for Minecraft 1.7.10's net.minecraft.world.chunk.IChunkProvider (only the members this project calls).
package net.minecraft.world.chunk;

public interface IChunkProvider {
	/** provideChunk */
	Chunk func_73154_d(int x, int z);
}
