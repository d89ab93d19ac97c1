/*
 * One JUnit test of a powered pump placed beside two water sources. After 60 ticks its tank must
 * hold both, the source blocks must be gone, and the open screen's container must show the same
 * tank and energy values.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TilePump;
import eltato.mcicraft.machines.client.container.ContainerPump;
import eltato.mcicraft.machines.client.gui.GUIContainerPump;
import standin.Start;

public class PumpTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void poweredPumpNextToWaterSourcesFillsItsTank() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockPump.getBlock());
		s.world.func_147449_b(0, 63, 3, Blocks.field_150355_j);
		// With sources below and east of the pump, each worth 1000, the tank is expected to reach
		// 2000.
		s.world.func_147449_b(1, 64, 3, Blocks.field_150355_j);
		TilePump tile = (TilePump) s.world.func_147438_o(0, 64, 3);
		tile.receiveEnergy(ForgeDirection.UP, 2000, false);

		// The screen is opened before ticking so its container receives the values checked at the
		// end.
		s.rightClick(0, 64, 3);
		s.tick(60);

		assertEquals(2000, tile.WaterStack.amount);
		assertTrue(s.world.func_147437_c(0, 63, 3));
		assertTrue(s.world.func_147437_c(1, 64, 3));
		ContainerPump cont = (ContainerPump) ((GUIContainerPump) Minecraft.func_71410_x().field_71462_r).Container;
		assertEquals(2000, cont.storedWater);
		// Pumping both blocks costs 200 of the 2000 units.
		assertEquals(2000 - 200, cont.storedenergy);
	}
}
