/*
 * Scatters strawberry bushes through newly generated chunks in every dimension except -1 and 1,
 * when the farming world-generation setting is on and the strawberry block exists. generate
 * decides how many attempts a chunk gets and whether the chunk is chosen at all. For each attempt
 * it picks a column and a starting height, then hands them to plantStrawberrys. plantStrawberrys
 * places at most one bush per call. The chunk's Random is kept in the rand field so both methods
 * draw from the same sequence, so plantStrawberrys relies on generate having set it first.
 */
package eltato.mcicraft.farming.gen;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

import eltato.mcicraft.farming.MCICraft_Farming;

public class WorldGen_Farming implements IWorldGenerator {

	/**
	 * Set from each generate call; null until the first chunk is generated.
	 */
	Random rand;
	
	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {

        switch (world.field_73011_w.field_76574_g)
        {
        case -1: return; //Nether
        case 1: return;  //End
        default:
        	if(!MCICraft_Farming.doWorldGen) return;
        	this.rand = random;
        	if(MCICraft_Farming.blockStrawberryPlant.getBlock()!=null){
        		// nextInt throws on a bound of zero or less, so this check must come before the
        		// nextInt below. With a maximum of 3, attempts is 1 to 3.
        		if(MCICraft_Farming.maxStrawberryPlantPerChunk > 0){
		        	int attempts = rand.nextInt(MCICraft_Farming.maxStrawberryPlantPerChunk) + 1;
		        	// Passes for 1 in strawberryChancePerChunk chunks, e.g. 1 in 4 for a value of
		        	// 4. attempts has already been drawn, so the sequence advances even for chunks
		        	// that are skipped.
		        	if(rand.nextInt(MCICraft_Farming.strawberryChancePerChunk) == 0){
			        	for (int j = 0; j < attempts; j++)
			            {
			                // The 8 offset shifts the range past the chunk origin: chunkX 2 gives
			                // 32 + 0..15 + 8, so posX is 40 to 55.
			                int posX = (chunkX * 16) + rand.nextInt(16) + 8;
			                int posZ = (chunkZ * 16) + rand.nextInt(16) + 8;
			                int heightRange = world.func_72976_f(posX, posZ) * 2;
			                int height;
	
			                // A column value of 0 gives heightRange 0, and nextInt(0) would throw,
			                // so such columns start at 0.
			                if (heightRange <= 1)
			                {
			                	height = 0;
			                }
			                else
			                {
			                	height = rand.nextInt(heightRange); //nextInt returns 0 to value-1.
			                }
	
			                plantStrawberrys(world, posX, height, posZ);
			            }
		        	}
        		}
        	}
        }
	}
	
	/**
	 * Walks y down past air and leaves to the first other block, stopping at 0 at the lowest. It
	 * then tries up to 128 random spots around that point and places a bush on the first spot that
	 * passes both checks.
	 */
	private void plantStrawberrys(World world, int x, int y, int z)
	{

		Block block;

        // Move down through air and leaves until a solid block is found
        do
        {
            block = world.func_147439_a(x, y, z);

            if (!block.isLeaves(world, x, y, z) && !block.isAir(world, x, y, z))
            {
                break;
            }

            y--;
        }
        while (y > 0);

        Block strawberryBush = MCICraft_Farming.blockStrawberryPlant.getBlock();

        for (int k = 0; k < 128; ++k)
        {
            // Each difference of two draws ranges from -7 to 7 and clusters near 0; the y offset
            // ranges from -3 to 3.
            int plantX = x + this.rand.nextInt(8) - this.rand.nextInt(8);
            int plantY = y + this.rand.nextInt(4) - this.rand.nextInt(4);
            int plantZ = z + this.rand.nextInt(8) - this.rand.nextInt(8);

            if (world.func_147437_c(plantX, plantY, plantZ) && strawberryBush.func_149718_j(world, plantX, plantY, plantZ))
            {
            	// The metadata is 2, 3 or 4.
            	world.func_147465_d(plantX, plantY, plantZ, strawberryBush,2 + this.rand.nextInt(3), 2);
                // Leaving the loop after one placement caps each call at one bush.
                break;
            }
        }
	}

}
