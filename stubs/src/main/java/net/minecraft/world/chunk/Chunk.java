// Stand-in for Minecraft 1.7.10's net.minecraft.world.chunk.Chunk (only the members this project calls).
// The stand-in world keeps its blocks itself; a chunk is a 16x16 window onto it.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class Chunk {
	/** worldObj */
	public World field_76637_e;
	/** xPosition */
	public final int field_76635_g;
	/** zPosition */
	public final int field_76647_h;
	/** isTerrainPopulated */
	public boolean field_76646_k = true;

	public Chunk(World world, int x, int z) {
		this.field_76637_e = world;
		this.field_76635_g = x;
		this.field_76647_h = z;
	}

	/** getBlock (chunk-local x,z) */
	public Block func_150810_a(int x, int y, int z) {
		return this.field_76637_e.func_147439_a((this.field_76635_g << 4) + x, y, (this.field_76647_h << 4) + z);
	}

	/** getBlockMetadata (chunk-local x,z) */
	public int func_76628_c(int x, int y, int z) {
		return this.field_76637_e.func_72805_g((this.field_76635_g << 4) + x, y, (this.field_76647_h << 4) + z);
	}

	/** isEmpty: a loaded chunk of the stand-in world is never the empty chunk */
	public boolean func_76621_g() {
		return false;
	}
}
