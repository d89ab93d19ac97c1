/*
 * One JUnit test checks a tree machine against a 2x2 plot set one block above it. The machine must
 * plant the plot from its slot 0 and then clear a trunk standing on the plot, storing the logs it
 * cuts.
 */
package eltato.mcicraft.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.farming.blocks.TileAutoForrest;
import standin.Start;

public class AutoForrestTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void plantsThePlotAboveAndFellsAGrownTree() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 0, MCICraft_Farming.blockAutoForrest.getBlock());
		// The plot spans x and z 0..1 at y 65, so the machine's column at 0,64,0 lies under one
		// corner of it.
		for (int x = 0; x < 2; x++) {
			for (int z = 0; z < 2; z++) {
				s.world.func_147449_b(x, 65, z, Blocks.field_150346_d);
			}
		}
		TileAutoForrest forrest = (TileAutoForrest) s.world.func_147438_o(0, 64, 0);
		forrest.func_70299_a(0, new ItemStack(Blocks.field_150345_g, 8));

		// After 200 ticks, every plot position must carry the planted block one level up, at y 66.
		s.tick(200);
		for (int x = 0; x < 2; x++) {
			for (int z = 0; z < 2; z++) {
				assertEquals(Blocks.field_150345_g, s.world.func_147439_a(x, 66, z));
			}
		}
		// Four of the eight items are left, one used for each of the four plot positions.
		assertEquals(4, forrest.func_70301_a(0).field_77994_a);

		// One sapling has grown into a tree: a trunk of four logs with a leaf on top.
		for (int y = 66; y < 70; y++) {
			// This overwrites the planted block at 0,66,0 and the three above it, up to y 69, with
			// the trunk block.
			s.world.func_147449_b(0, y, 0, Blocks.field_150364_r);
		}
		s.world.func_147449_b(0, 70, 0, Blocks.field_150362_t);
		s.tick(200);

		// A block inside the trunk must now be empty.
		assertTrue(s.world.func_147437_c(0, 67, 0));
		int logs = 0;
		for (int i = 0; i < forrest.func_70302_i_(); i++) {
			ItemStack stack = forrest.func_70301_a(i);
			if (stack != null && stack.func_77973_b() == Item.func_150898_a(Blocks.field_150364_r)) logs += stack.field_77994_a;
		}
		// All four trunk blocks must come back as items, summed over every slot.
		assertEquals(4, logs);
	}
}
