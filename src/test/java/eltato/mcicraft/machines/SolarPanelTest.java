/*
 * Sets a solar panel's world time to 6000 and expects output and stored energy to rise, with the
 * position's metadata equal to the output. At time 18000 output must fall to zero and stored
 * energy must stay flat.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileSolarPanel;
import standin.Start;

public class SolarPanelTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void makesPowerInDaylightAndNoneAtNight() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockSolarPanel.getBlock());
		TileSolarPanel tile = (TileSolarPanel) s.world.func_147438_o(0, 64, 3);

		s.world.func_72877_b(6000);
		s.tick(40);
		assertTrue(tile.energy > 0);
		assertEquals(tile.energy, s.world.func_72805_g(0, 64, 3));
		long day = tile.getStoredEnergy();
		assertTrue(day > 0);

		s.world.func_72877_b(18000);
		// The first 20 night ticks let output settle before the baseline is sampled.
		s.tick(20);
		long night = tile.getStoredEnergy();
		s.tick(40);
		assertEquals(0, tile.energy);
		assertEquals(night, tile.getStoredEnergy());
	}
}
