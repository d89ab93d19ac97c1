/*
 * One JUnit test places a trough, fills it, and checks that within 40 ticks it feeds the two cows
 * standing near it but not a third cow placed far away.
 */
package eltato.mcicraft.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.farming.blocks.TileTrough;
import standin.Start;

public class TroughTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void feedsTwoAdultAnimalsInFrontIntoLove() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// The player, facing south (yaw 0), places the trough north of itself at 0,64,3.
		s.player.field_70177_z = 0F;
		// This is the block under the placement spot; the trough is placed on its top face, side
		// 1, and so ends up at 0,64,3.
		s.world.func_147449_b(0, 63, 3, Blocks.field_150348_b);
		new ItemStack(MCICraft_Farming.blockTrough.getBlock()).func_77943_a(s.player, s.world, 0, 63, 3, 1, 0.5F, 1F, 0.5F);
		TileTrough trough = (TileTrough) s.world.func_147438_o(0, 64, 3);
		// Five items go in, and feeding two cows must leave 3, one item taken per cow.
		trough.func_70299_a(0, new ItemStack(Items.field_151015_O, 5));

		EntityCow[] cows = new EntityCow[3];
		for (int i = 0; i < 3; i++) {
			cows[i] = new EntityCow(s.world);
			// Two in front of the trough (towards the player), one far behind it.
			cows[i].func_70107_b(i, 64, i < 2 ? -2 : 20);
			// The cows at i 0 and 1 stand at z -2, while the one at i 2 stands at z 20, well past
			// the trough on the other side.
			s.world.func_72838_d(cows[i]);
		}
		s.tick(40);

		// Both near cows must report the state checked here, and the far cow must not.
		assertTrue(cows[0].func_70880_s() && cows[1].func_70880_s());
		assertTrue(!cows[2].func_70880_s());
		assertEquals(3, trough.func_70301_a(0).field_77994_a);
	}
}
