/*
 * One JUnit test of an energy store whose faces each have a mode set from its screen. Clicks make
 * the east face output-only and the west face input-only. The test then checks which faces accept
 * energy and that, over a few ticks, power flows only into the furnace on the east side.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import eltato.mcicraft.machines.client.gui.GUIContainerPowerStorage;
import standin.Start;

public class PowerStorageTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sendsRFOutOfAnOutOnlyFaceButNotOutOfAnInOnlyFace() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockPowerStorage.getBlock());
		s.world.func_147449_b(1, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		// Two identical furnaces are placed, one on each side of the store, so each face's mode
		// shows up in the furnace next to it.
		s.world.func_147449_b(-1, 64, 3, MCICraft_Machines.blockElectronicFurnace.getBlock());
		TilePowerStorage tile = (TilePowerStorage) s.world.func_147438_o(0, 64, 3);
		TileElectronicFurnace east = (TileElectronicFurnace) s.world.func_147438_o(1, 64, 3);
		TileElectronicFurnace west = (TileElectronicFurnace) s.world.func_147438_o(-1, 64, 3);
		s.tick(1);

		// The side buttons (176x109 screen): EAST at 64,44 once to "Out Only", WEST at 30,44 twice
		// to "In Only"; each click's mode shows once the server has synced it.
		s.rightClick(0, 64, 3);
		GUIContainerPowerStorage screen = (GUIContainerPowerStorage) Minecraft.func_71410_x().field_71462_r;
		// This is the origin of the centred 176x109 panel; each click lands 5 pixels inside its
		// button.
		int left = (screen.field_146294_l - 176) / 2, top = (screen.field_146295_m - 109) / 2;
		screen.click(left + 64 + 5, top + 44 + 5, 0);
		screen.click(left + 30 + 5, top + 44 + 5, 0);
		// The east click and the first west click are sent together, and a single tick separates
		// them from the second west click.
		s.tick(1);
		screen.click(left + 30 + 5, top + 44 + 5, 0);
		// The east face, now output only, takes 0 of the 1000 offered.
		assertEquals(0, tile.receiveEnergy(ForgeDirection.EAST, 1000, false));
		// The west face takes all 1000.
		assertEquals(1000, tile.receiveEnergy(ForgeDirection.WEST, 1000, false));
		// BuildCraft power is refused on the "Out Only" face too.
		assertNull(tile.getPowerReceiver(ForgeDirection.EAST));
		// The west face, now input only, still has a BuildCraft power receiver.
		assertNotNull(tile.getPowerReceiver(ForgeDirection.WEST));

		// Five ticks give the store time to push energy out.
		s.tick(5);

		assertTrue(east.getEnergyStored(ForgeDirection.UP) > 0);
		// Nothing leaves through the west face, so the west furnace stays empty.
		assertEquals(0, west.getEnergyStored(ForgeDirection.UP));
		// No energy is lost: what left the store is exactly what the east furnace now holds, and
		// together they sum to the 1000 taken in.
		assertEquals(1000, east.getEnergyStored(ForgeDirection.UP) + tile.getEnergyStored(ForgeDirection.UP));
	}
}
