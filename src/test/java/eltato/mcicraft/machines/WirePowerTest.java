package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.blocks.TileWirePower;
import standin.Start;

public class WirePowerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void rfTravelsThreeWiresIntoAnRFReceiverLessTheLoss() throws Exception {
		Start s = Start.load(tmp.getRoot());
		// Each wire's input arm faces west (facing 4), so it sends east.
		for (int x = 0; x < 3; x++) {
			s.world.func_147465_d(x, 64, 3, MCICraft_Machines.blockWirePower.getBlock(), 4, 3);
		}
		s.world.func_147449_b(3, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		TileElectronicFurnace furnace = (TileElectronicFurnace) s.world.func_147438_o(3, 64, 3);
		TileWirePower first = (TileWirePower) s.world.func_147438_o(0, 64, 3);

		// Only the input arm's side takes RF: nothing from east, all 1000 from west.
		assertEquals(0, first.receiveEnergy(ForgeDirection.EAST, 1000, false));
		assertEquals(1000, first.receiveEnergy(ForgeDirection.WEST, 1000, false));
		s.tick(21);

		// The loss is taken by each wire the RF passes into: the second and the third.
		int rf = (int) (1000 - 1000 * MCICraft.wirePowerLoss);
		rf = (int) (rf - rf * MCICraft.wirePowerLoss);
		// With a loss of 0.05: 1000 gives 950, then 902; the expected value is rounded down to
		// tens, 900.
		assertEquals(rf / 10 * 10, furnace.getEnergyStored(ForgeDirection.UP));
	}
}
