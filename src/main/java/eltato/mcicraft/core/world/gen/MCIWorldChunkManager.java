/*
 * Subclasses WorldChunkManager without changes, so it behaves exactly like its parent.
 */
package eltato.mcicraft.core.world.gen;

import net.minecraft.world.biome.WorldChunkManager;

public class MCIWorldChunkManager extends WorldChunkManager {
}
