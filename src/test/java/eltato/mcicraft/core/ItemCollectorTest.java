/*
 * Checks the item collector through the Start harness: the first test sets its facing by
 * placement, widens its range with the GUI's + button and expects an item two blocks in front to
 * end up in the chest behind after 40 ticks; the second checks that the - button stops at 0. Each
 * test loads its own game from a fresh temporary folder.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.blocks.TileItemCollector;
import eltato.mcicraft.core.client.gui.GUIContainerItemCollector;
import standin.Start;

/** J6: the + button widens the range; every 40 ticks items in front go into the chest behind. */
public class ItemCollectorTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void plusWidensTheRangeAndItemsInFrontGoIntoTheChestBehind() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(0, 64, 5, Blocks.field_150486_ae);
		// Placed against the chest's +x face (side 5): it faces +x, the chest is behind it.
		int md = MCICraft.blockItemCollector.getBlock().func_149660_a(s.world, 1, 64, 5, 5, 0F, 0.5F, 0.5F, 0);
		// Setting the block with the md the placement call returned keeps that facing, so the
		// chest at x 0 is behind the collector and x 4 is in front.
		s.world.func_147465_d(1, 64, 5, MCICraft.blockItemCollector.getBlock(), md, 3);
		// A stone floor under y 64 across x 2..6, z 3..7 gives the item at y 64.1 something to
		// rest on in front of the collector.
		for (int x = 2; x <= 6; x++)
			for (int z = 3; z <= 7; z++)
				s.world.func_147449_b(x, 63, z, Blocks.field_150348_b);

		s.rightClick(1, 64, 5);
		GUIContainerItemCollector gui = (GUIContainerItemCollector) Minecraft.func_71410_x().field_71462_r;
		// GUI-relative 65,10 is the + button; it takes the range from 0 to 1.
		gui.click(gui.getLeft() + 65, gui.getTop() + 10, 0);
		TileItemCollector tile = (TileItemCollector) s.world.func_147438_o(1, 64, 5);
		assertEquals(1, tile.range);

		TileEntityChest chest = (TileEntityChest) s.world.func_147438_o(0, 64, 5);
		chest.func_70299_a(0, new ItemStack(Items.field_151044_h, 3, 1)); // charcoal: not topped up with coal
		// Two blocks out: only a range of 1 or more reaches it.
		EntityItem item = new EntityItem(s.world, 4.5D, 64.1D, 5.5D, new ItemStack(Items.field_151044_h, 5));
		// Zeroing these two fields keeps the item where it was placed, so it stays exactly two
		// blocks out rather than drifting.
		item.field_70159_w = 0;
		item.field_70179_y = 0;
		s.world.func_72838_d(item);
		s.tick(40);

		// Slot 0 still holds 3: the 5 incoming items have damage 0, unlike slot 0's stack, so they
		// form a new stack in slot 1 instead of merging.
		assertEquals(3, chest.func_70301_a(0).field_77994_a);
		assertEquals(Items.field_151044_h, chest.func_70301_a(1).func_77973_b());
		assertEquals(0, chest.func_70301_a(1).func_77960_j());
		assertEquals(5, chest.func_70301_a(1).field_77994_a);
		// The collected entity is dead, so the items were moved, not copied.
		assertTrue(item.field_70128_L);
	}
	@Test
	public void minusNeverMakesTheRangeNegative() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(1, 64, 5, MCICraft.blockItemCollector.getBlock());
		s.rightClick(1, 64, 5);
		GUIContainerItemCollector gui = (GUIContainerItemCollector) Minecraft.func_71410_x().field_71462_r;
		gui.click(gui.getLeft() + 65, gui.getTop() + 10, 0); // + : 1
		// A tick between clicks lets the new range reach the open screen before the next click.
		s.tick(1);
		gui.click(gui.getLeft() + 87, gui.getTop() + 10, 0); // - : 0
		s.tick(1);
		// This - starts from 0, and the range stays 0 rather than going to -1.
		gui.click(gui.getLeft() + 87, gui.getTop() + 10, 0); // - : stays 0
		assertEquals(0, ((TileItemCollector) s.world.func_147438_o(1, 64, 5)).range);
	}
}
