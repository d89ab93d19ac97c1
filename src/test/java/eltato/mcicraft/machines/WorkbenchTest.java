/*
 * Gives a workbench 1000 energy and 2 logs in slot 20, then opens its screen. With a log held, it
 * clicks the middle cell of recipe 1's grid. After 21 ticks it checks that one log has become 4
 * planks in slot 1 and that slot 0 is still empty. It also checks that the client container shows
 * the planks, the log in cell 13 and 50 energy spent.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.machines.blocks.TileElectronicWorkbench;
import eltato.mcicraft.machines.client.container.ContainerElectronicWorkbench;
import eltato.mcicraft.machines.client.gui.GUIContainerElectronicWorkbench;
import standin.Start;

public class WorkbenchTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void plankRecipeCraftsLogsFromStorageIntoOutputUsingEnergy() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 3, MCICraft_Machines.blockElectronicWorkbench.getBlock());
		TileElectronicWorkbench tile = (TileElectronicWorkbench) s.world.func_147438_o(0, 64, 3);
		tile.receiveEnergy(ForgeDirection.UP, 1000, false);
		// Slot 20 starts with 2 logs and must end with 1, so one craft takes exactly one log.
		tile.func_70299_a(20, new ItemStack(Blocks.field_150364_r, 2));

		s.rightClick(0, 64, 3);
		GUIContainerElectronicWorkbench screen = (GUIContainerElectronicWorkbench) Minecraft.func_71410_x().field_71462_r;
		// Clicking the middle cell of recipe 1's grid (at 98,30) with a log held sets it.
		s.clientPlayer.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150364_r));
		// The screen's left edge is (width − 248) / 2 and its top edge is (height − 238) / 2.
		// Adding the grid corner at 98,30, plus one 18-pixel cell and 5 pixels, lands inside the
		// middle cell. For a width of 480, x is 116 + 98 + 18 + 5 = 237.
		screen.click((screen.field_146294_l - 248) / 2 + 98 + 18 + 5, (screen.field_146295_m - 238) / 2 + 30 + 18 + 5, 0);
		// It works at tick 20; the screen hears of it a tick later.
		s.tick(21);

		ItemStack out = tile.func_70301_a(1);
		assertEquals(Item.func_150898_a(Blocks.field_150344_f), out.func_77973_b());
		assertEquals(4, out.field_77994_a);
		assertEquals(1, tile.func_70301_a(20).field_77994_a);
		// Slot 0 must stay empty, since only recipe 1 was set.
		assertTrue(tile.func_70301_a(0) == null);
		ContainerElectronicWorkbench cont = (ContainerElectronicWorkbench) screen.Container;
		assertEquals(Item.func_150898_a(Blocks.field_150344_f), cont.output[1].func_77973_b());
		assertEquals(Item.func_150898_a(Blocks.field_150364_r), cont.stacks[13].func_77973_b());
		// The 1000 given at the start less the 50 that one craft uses.
		assertEquals(1000 - 50, cont.storedEnergy);
	}
}
