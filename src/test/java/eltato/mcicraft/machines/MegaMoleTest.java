/*
 * One JUnit test of a tunnelling machine facing south. A 3x3 face of blocks is built in front of
 * it, and a filler item is chosen through its screen. After the machine is powered, the test
 * checks that one layer was dug, the floor below it filled, the dug blocks stored, and the
 * screen's container kept in step.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileMegaMole;
import eltato.mcicraft.machines.client.container.ContainerMegaMole;
import eltato.mcicraft.machines.client.gui.GUIContainerMegaMole;
import standin.Start;

public class MegaMoleTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void fillerReachesTheTileAndWithEnergyItDigsForward() throws Exception {
		Start s = Start.load(tmp.getRoot());
		Block mole = MCICraft_Machines.blockMegaMole.getBlock();
		// Facing south (+z): the tunnel is x -1..1, y 63..65, from z 4 on.
		s.world.func_147465_d(0, 64, 3, mole, ForgeDirection.SOUTH.ordinal(), 3);
		// The face covers x -1..1 and y 63..65 at z 4, the first slice of the tunnel.
		for (int x = -1; x <= 1; x++)
			for (int y = 63; y <= 65; y++)
				s.world.func_147449_b(x, y, 4, Blocks.field_150348_b);
		TileMegaMole tile = (TileMegaMole) s.world.func_147438_o(0, 64, 3);
		// Slot 5 holds 10 of the item that is also chosen as floor filler.
		tile.func_70299_a(5, new ItemStack(Blocks.field_150347_e, 10));

		s.rightClick(0, 64, 3);
		GUIContainerMegaMole screen = (GUIContainerMegaMole) Minecraft.func_71410_x().field_71462_r;
		// Clicking filler 0 (the floor, at 35,61) with cobblestone held sends it to the tile.
		s.clientPlayer.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150347_e));
		// The click position is the origin of the centred 248x238 panel plus 40,66, which falls
		// inside filler 0.
		screen.click((screen.field_146294_l - 248) / 2 + 40, (screen.field_146295_m - 238) / 2 + 66, 0);
		// Clicking must copy the held item into the tile's filler slot 0.
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), tile.filler[0].func_77973_b());
		// 100000 units are given; the container later reports 900 fewer after this single dig.
		tile.receiveEnergy(ForgeDirection.UP, 100000, false);
		// It works at tick 20; the screen hears of it a tick later.
		s.tick(21);

		for (int x = -1; x <= 1; x++) {
			for (int y = 63; y <= 65; y++)
				assertTrue(s.world.func_147437_c(x, y, 4));
			// Each of the three floor positions under the dug face, at y 62, is filled with the
			// filler block.
			assertEquals(Blocks.field_150347_e, s.world.func_147439_a(x, 62, 4));
		}
		// progress reads 1 after this single step.
		assertEquals(1, tile.progress);
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), tile.func_70301_a(20).func_77973_b());
		// Slot 20 holds 9 dug blocks, one for each position of the 3x3 face.
		assertEquals(9, tile.func_70301_a(20).field_77994_a);
		// Three are taken from slot 5 for the three floor blocks: 10 - 3 = 7.
		assertEquals(7, tile.func_70301_a(5).field_77994_a);
		ContainerMegaMole cont = (ContainerMegaMole) screen.Container;
		assertEquals(Item.func_150898_a(Blocks.field_150347_e), cont.filler[0].func_77973_b());
		// The screen's copy of the energy shows 100000 - 900.
		assertEquals(100000 - 900, cont.storedEnergy);
	}
}
