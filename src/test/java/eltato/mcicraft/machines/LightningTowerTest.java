/*
 * One JUnit test places a tower five blocks from the player and checks two things. Within 20 ticks
 * the tower must call down a bolt on the player, and one tick later the bolt must have hurt the
 * player.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.effect.EntityLightningBolt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

public class LightningTowerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void strikesAnEntityInSight() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// The player stands at 0.5, 64, 0.5 with only air between it and the tower.
		s.world.func_147449_b(0, 64, 5, MCICraft_Machines.blockLightningTower.getBlock());

		s.tick(20);

		// This searches the player's box, grown by 3 blocks up and down, and takes the first bolt
		// found; the test throws if there is none.
		EntityLightningBolt bolt = (EntityLightningBolt) s.world.func_72872_a(EntityLightningBolt.class, s.player.field_70121_D.func_72314_b(0, 3, 0)).get(0);
		assertEquals(s.player.field_70165_t, bolt.field_70165_t, 0.001D);
		// The bolt sits at the player's x and 2 blocks above the player's y.
		assertEquals(s.player.field_70163_u + 2.0D, bolt.field_70163_u, 0.001D);
		// One more tick lets the bolt deal its damage, so health must fall below the maximum.
		s.tick(1);
		assertTrue(s.player.func_110143_aJ() < s.player.func_110138_aP());
	}
}
