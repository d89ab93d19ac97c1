/*
 * One JUnit test of bush generation. The generate helper covers a 16x16-chunk area with grass,
 * runs chunk generation over it and counts the bushes. It runs once in a normal world, where some
 * bushes must appear, and once with the world provider replaced by the Nether one, where none may
 * appear.
 */
package eltato.mcicraft.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.WorldProviderHell;

import standin.Start;

public class WorldGenTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void bushesGrowInSomeChunksButNotInTheNether() throws Exception {
		Start s = Start.load(tmp.getRoot());
		assertTrue(generate(s) > 0);

		// A new Start is loaded before the provider is swapped, so the second count does not begin
		// from the first world object.
		s = Start.load(tmp.getRoot());
		s.world.field_73011_w = new WorldProviderHell();
		assertEquals(0, generate(s));
	}

	/** A grass plain of 16x16 chunks, each chunk populated as newly generated; counts the bushes. */
	private int generate(Start s) {
		// 272 is 17 x 16 blocks, which is one chunk wider in each direction than the 16x16 chunks
		// generated below.
		for (int x = 0; x < 272; x++) {
			for (int z = 0; z < 272; z++) {
				s.world.func_147465_d(x, 63, z, Blocks.field_150349_c, 0, 2);
			}
		}
		for (int cx = 0; cx < 16; cx++) {
			for (int cz = 0; cz < 16; cz++) {
				s.generateChunk(cx, cz);
			}
		}
		Block bush = MCICraft_Farming.blockStrawberryPlant.getBlock();
		int bushes = 0;
		for (int x = 0; x < 272; x++) {
			for (int z = 0; z < 272; z++) {
				// Bushes are looked for only at y 64, directly on top of the grass layer at y 63.
				if (s.world.func_147439_a(x, 64, z) == bush) bushes++;
			}
		}
		return bushes;
	}
}
