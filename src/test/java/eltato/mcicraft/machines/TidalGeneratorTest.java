/*
 * Surrounds a tidal generator with water along its facing axis and checks its stored RF after a
 * few ticks. This is done for all six facings, and once at a time inside a configured peak window
 * on a later day. The expected energy is the per-tick power times the ticks, cut to an int and
 * then multiplied by 10. The peak test changes shared static settings and restores them in
 * finally, so later tests see the values they started with.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Blocks;
import net.minecraft.util.Facing;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileTidalGenerator;
import standin.Start;

public class TidalGeneratorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A generator facing `facing` at 10,64,10 with water 1-3 blocks out on both sides of that axis
	 * (3 by 3 across it).
	 */
	private TileTidalGenerator build(Start s, int facing) {
		s.world.func_147465_d(10, 64, 10, MCICraft_Machines.blockTidalGenerator.getBlock(), facing, 3);
		int dx = Facing.field_71586_b[facing], dy = Facing.field_71587_c[facing], dz = Facing.field_71585_d[facing];
		for (int d = -3; d <= 3; d++) {
			for (int a = -1; a <= 1; a++) {
				for (int b = -1; b <= 1; b++) {
					if (d != 0) {
						// d runs along the facing and skips 0, so the generator's own block stays.
						// When dy is 0, b moves y and a moves whichever of x or z the facing does
						// not. When dy is ±1, a moves x and b moves z.
						s.world.func_147449_b(10 + d * dx + a * (dz + dy), 64 + d * dy + b * (1 - dy * dy), 10 + d * dz + a * dx + b * dy * dy, Blocks.field_150355_j);
					}
				}
			}
		}
		return (TileTidalGenerator) s.world.func_147438_o(10, 64, 10);
	}

	@Test
	public void makesPowerWithWaterOnBothSidesForEachFacing() throws Exception {
		for (int facing = 0; facing <= 5; facing++) {
			// Each facing gets a freshly loaded world, so energy and water from the last facing
			// don't carry over.
			Start s = Start.load(tmp.getRoot());
			TileTidalGenerator tile = build(s, facing);
			s.tick(4);
			// The truncation comes before the ×10. For example, a power of 2.5 per tick gives
			// (int) 10.0 × 10 = 100 RF.
			assertEquals("facing " + facing, (int) (4 * MCICraft_Machines.tidalPowerPerTick) * 10, tile.getEnergyStored(ForgeDirection.UP));
		}
	}

	@Test
	public void peakHoursAreATimeOfDayOnEveryDay() throws Exception {
		int start = MCICraft_Machines.tidalPeakStart, end = MCICraft_Machines.tidalPeakEnd;
		try {
			MCICraft_Machines.tidalPeakStart = 1000;
			MCICraft_Machines.tidalPeakEnd = 2000;
			Start s = Start.load(tmp.getRoot());
			TileTidalGenerator tile = build(s, 2);
			// 3 × 24000 + 1500 lies inside 1000–2000 only as a time of day, so the peak rate is
			// reached only if the window is taken within each 24000-tick day.
			s.world.func_72877_b(3 * 24000 + 1500);
			s.tick(2);
			assertEquals((int) (2 * MCICraft_Machines.tidalPeakPowerPerTick) * 10, tile.getEnergyStored(ForgeDirection.UP));
		} finally {
			MCICraft_Machines.tidalPeakStart = start;
			MCICraft_Machines.tidalPeakEnd = end;
		}
	}
}
