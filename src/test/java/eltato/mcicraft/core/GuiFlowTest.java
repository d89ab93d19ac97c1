package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.client.container.ContainerParticleSpawner;
import eltato.mcicraft.core.client.gui.GUIContainerParticleSpawner;

/**
 * J10: a screen opened by right-click gets the tile's values (MCICraft.send*toGUI), its buttons
 * reach the server as packets, and shift-click puts a stack only into the slots that take it.
 */
public class GuiFlowTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void buttonReachesTileAndValueComesBackToScreen() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(3, 64, 3, MCICraft.blockParticleSpawner.getBlock());
		assertTrue(s.rightClick(3, 64, 3));
		assertTrue(s.player.field_71070_bA instanceof ContainerParticleSpawner);
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GUIContainerParticleSpawner);
		GUIContainerBase gui = (GUIContainerBase) screen;
		ContainerParticleSpawner cont = (ContainerParticleSpawner) gui.Container;
		TileParticleSpawner tile = (TileParticleSpawner) s.world.func_147438_o(3, 64, 3);
		// One tick brings the tile's values to the container, so the button works from the shown
		// interval of 4.
		s.tick(1);

		// The interval button (id 1) sends the shown interval + 1 to the server.
		screen.click(gui.getLeft() + 15, gui.getTop() + 63, 0);
		// The tile holds 4 + 1 = 5 as soon as the click returns, without a tick.
		assertEquals(5, tile.interval);
		s.tick(1);
		// The container only shows the new value after the next tick.
		assertEquals(5, cont.interval);
	}

	@Test
	public void fuelAndLogSlotsRefuseOtherItems() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(7, 64, 7, MCICraft.blockMole.getBlock());
		s.rightClick(7, 64, 7);
		Container c = s.player.field_71070_bA;
		IInventory mole = (IInventory) s.world.func_147438_o(7, 64, 7);
		// The dirt goes straight into the inventory array, so no container sync is involved before
		// the shift-click.
		s.player.field_71071_by.field_70462_a[0] = new ItemStack(Blocks.field_150346_d, 5);

		// Dirt is neither fuel (slots 0-1), a log (2-7), rail nor torch, so it lands in slot 14.
		c.func_75144_a(0, 0, 1, s.player);
		// Every slot before 14 must stay empty, so a stack split over several accepting slots
		// would also fail here.
		for (int i = 0; i < 14; i++) {
			assertNull(mole.func_70301_a(i));
		}
		assertEquals(5, mole.func_70301_a(14).field_77994_a);
	}
}
