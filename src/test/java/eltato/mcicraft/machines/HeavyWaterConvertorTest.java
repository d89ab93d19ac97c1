/*
 * One JUnit test of a converter that takes in water through its fluid input and energy through its
 * energy input. After a single tick, it must offer the converted fluid for draining from below.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;
import standin.Start;

public class HeavyWaterConvertorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void turnsWaterAndPowerIntoHeavyWaterThatDrainsOut() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockHeavyWaterConvertor.getBlock());
		TileHeavyWaterConvertor tile = (TileHeavyWaterConvertor) s.world.func_147438_o(0, 64, 3);
		assertEquals(1000, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 1000), true));
		// The 2000 units are the 200 MJ that the calculation below uses, at 10 units per MJ.
		tile.receiveEnergy(ForgeDirection.UP, 2000, false);

		s.tick(1);

		// 200 MJ converts min(1000 water, 200 / 3) = 66 mB for 22 MJ.
		assertEquals(934, tile.WaterStack.amount);
		// Asking for 1000 returns only what has been made, 66 mB.
		FluidStack out = tile.drain(ForgeDirection.DOWN, 1000, true);
		assertEquals(MCICraft_Machines.fluidHeavyWater, out.getFluid());
		assertEquals(66, out.amount);
		// That drain empties the output tank to 0.
		assertEquals(0, tile.HeavyWaterStack.amount);
		// 22 MJ is 220 units, so 2000 - 220 = 1780 units remain.
		assertEquals(1780, tile.getEnergyStored(ForgeDirection.UP));
	}
}
