/*
 * Drives the block mover through its screen and the world, then checks the result. The first test
 * sets corners, direction and distance with GUI clicks, moves a 2x2x2 box up 3 on a redstone edge,
 * and brings it back on the next edge, a chest's contents included. The second writes the settings
 * straight into the tile's tag. It checks that the bottom layer stays behind and that a box that
 * would pass the top stays put.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.blocks.TileMovableController;
import eltato.mcicraft.core.client.gui.GUIContainerMovableControler;
import standin.Start;

/** J5: corners, direction and distance set in the GUI; a redstone edge moves the box, the next one moves it back. */
public class BlockMoverTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void moverMovesABoxThreeBlocksAndBackWithAChestsContents() {
		Start s = Start.load(tmp.getRoot());
		// The controller sits at (-3,64,0), so the redstone block placed at (-4,64,0) later is
		// beside it.
		s.world.func_147449_b(-3, 64, 0, MCICraft.blockMovableController.getBlock());
		for (int x = 2; x <= 3; x++)
			for (int y = 64; y <= 65; y++)
				for (int z = 2; z <= 3; z++)
					s.world.func_147449_b(x, y, z, Blocks.field_150348_b);
		// The chest replaces the stone at the box's lower corner; slot 4 gets 5 items to follow
		// it.
		s.world.func_147449_b(2, 64, 2, Blocks.field_150486_ae);
		((TileEntityChest) s.world.func_147438_o(2, 64, 2)).func_70299_a(4, new ItemStack(Items.field_151044_h, 5));
		// Index 0 is given (2,64,2) and index 1 is given (3,65,3), the box's opposite corners.
		LocationCardTest.cardAt(s, 0, 2, 64, 2);
		LocationCardTest.cardAt(s, 1, 3, 65, 3);

		s.rightClick(-3, 64, 0);
		GUIContainerMovableControler gui = (GUIContainerMovableControler) Minecraft.func_71410_x().field_71462_r;
		// One tick lets the opened screen settle before its left and top are read for the click
		// offsets.
		s.tick(1);
		int l = gui.getLeft(), t = gui.getTop();
		gui.click(l + 65, t + 74, 0); // Link A (first card)
		gui.click(l + 48, t + 74, 0); // > to the second card
		gui.click(l + 116, t + 74, 0); // Link B
		gui.click(l + 15, t + 33, 0); // direction DOWN -> UP
		gui.click(l + 80, t + 33, 0); // the distance field
		gui.type('3', 4);
		gui.click(l + 140, t + 33, 0); // Set distance

		TileMovableController tile = (TileMovableController) s.world.func_147438_o(-3, 64, 0);
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		// Reading the saved tag checks that the typed 3 and the chosen direction reached the tile
		// before any redstone is placed.
		assertEquals(3, tag.func_74762_e("d"));
		assertEquals(1, tag.func_74762_e("dir"));

		s.world.func_147449_b(-4, 64, 0, Blocks.field_150451_bX);
		s.tick(40);
		// Moving up 3, the chest goes from (2,64,2) to (2,67,2) and the stone from (3,65,3) to
		// (3,68,3), leaving air behind.
		assertEquals(Blocks.field_150350_a, s.world.func_147439_a(2, 64, 2));
		assertEquals(Blocks.field_150348_b, s.world.func_147439_a(3, 68, 3));
		assertEquals(5, ((TileEntityChest) s.world.func_147438_o(2, 67, 2)).func_70301_a(4).field_77994_a);

		// Removing the power source and placing it again makes a new edge, which moves the box
		// back down.
		s.world.func_147468_f(-4, 64, 0);
		s.world.func_147449_b(-4, 64, 0, Blocks.field_150451_bX);
		s.tick(40);
		assertEquals(Blocks.field_150350_a, s.world.func_147439_a(3, 68, 3));
		assertEquals(Blocks.field_150348_b, s.world.func_147439_a(3, 65, 3));
		TileEntityChest chest = (TileEntityChest) s.world.func_147438_o(2, 64, 2);
		assertEquals(Items.field_151044_h, chest.func_70301_a(4).func_77973_b());
		assertEquals(5, chest.func_70301_a(4).field_77994_a);
		// The chest's old spot above is left without a tile.
		assertTrue(s.world.func_147438_o(2, 67, 2) == null);
	}

	/** The bottom layer is never taken along, and a box at the height limit is turned back with its chest whole. */
	@Test
	public void moverKeepsToTheWorldsHeight() {
		Start s = Start.load(tmp.getRoot());
		// The first box spans y 0 to 1 and the second spans y 254 to 255.
		s.world.func_147449_b(2, 0, 2, Blocks.field_150348_b);
		s.world.func_147449_b(2, 1, 2, Blocks.field_150348_b);
		s.world.func_147449_b(6, 254, 6, Blocks.field_150348_b);
		s.world.func_147449_b(6, 255, 6, Blocks.field_150486_ae);
		((TileEntityChest) s.world.func_147438_o(6, 255, 6)).func_70299_a(4, new ItemStack(Items.field_151044_h, 5));
		// Both controllers get distance 2 upward and are powered together, then one 40-tick run
		// settles both.
		moveUp(s, -3, 2, 0, 2, 1, 2);
		moveUp(s, -6, 6, 254, 6, 255, 6);
		s.tick(40);
		assertEquals(Blocks.field_150348_b, s.world.func_147439_a(2, 0, 2));
		// Only y 1 moved, to y 3; y 0 stayed, so y 2 between them is air.
		assertEquals(Blocks.field_150350_a, s.world.func_147439_a(2, 2, 2));
		assertEquals(Blocks.field_150348_b, s.world.func_147439_a(2, 3, 2));
		assertEquals(Blocks.field_150348_b, s.world.func_147439_a(6, 254, 6));
		// Moving 255 up by 2 would pass the top, so the box stays where it was and the chest keeps
		// its 5 items.
		assertEquals(5, ((TileEntityChest) s.world.func_147438_o(6, 255, 6)).func_70301_a(4).field_77994_a);
	}

	/**
	 * Sets corners, distance and direction by saving the tile, editing the tag and loading it
	 * back, so no GUI is needed. The controller goes at (x,64,0) and a redstone block at
	 * (x-1,64,0).
	 */
	private static void moveUp(Start s, int x, int ax, int ay, int az, int by, int bz) {
		s.world.func_147449_b(x, 64, 0, MCICraft.blockMovableController.getBlock());
		TileMovableController tile = (TileMovableController) s.world.func_147438_o(x, 64, 0);
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		// Both corners share column ax, so the box is one block wide in x.
		tag.func_74783_a("apos", new int[] { ax, ay, az });
		tag.func_74783_a("bpos", new int[] { ax, by, bz });
		tag.func_74768_a("d", 2);
		tag.func_74768_a("dir", 1);
		tile.func_145839_a(tag);
		s.world.func_147449_b(x - 1, 64, 0, Blocks.field_150451_bX);
	}
}
