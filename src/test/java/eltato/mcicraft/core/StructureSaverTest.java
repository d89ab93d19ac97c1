/*
 * Builds a small structure on the server world, points two location cards at opposite corners,
 * sets them as A and B in the saver's GUI and presses Save. It then reads the newest file in the
 * structure folder as compressed NBT and checks the size, the entry count, and the log's and
 * chest's positions relative to the low corner, the log's metadata and the chest's items.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.tileentity.TileEntityChest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.blocks.BlockStructureSaver;
import eltato.mcicraft.core.client.gui.GUIContainerStructureSaver;
import standin.Start;

/** J7: corners A and B from cards; Save writes the blocks between them, with metadata and tile data, relative to the low corner, read from the server's world. */
public class StructureSaverTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void saveWritesTheBlocksBetweenTheCorners() throws Exception {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(3, 64, 0, MCICraft.blockStructureSaver.getBlock());
		// The log with md 2 sits at the low corner 5,64,5; stone at 6,65,6 is the high corner; the
		// chest at 5,65,6 gets 5 items.
		s.world.func_147465_d(5, 64, 5, Blocks.field_150364_r, 2, 3);
		s.world.func_147449_b(6, 65, 6, Blocks.field_150348_b);
		s.world.func_147449_b(5, 65, 6, Blocks.field_150486_ae);
		((TileEntityChest) s.world.func_147438_o(5, 65, 6)).func_70299_a(0, new ItemStack(Items.field_151044_h, 5));
		LocationCardTest.cardAt(s, 0, 6, 65, 6);
		// Card 0 holds the high corner and card 1 the low one, so A is the high corner and
		// positions must still come out relative to the low one.
		LocationCardTest.cardAt(s, 1, 5, 64, 5);
		File folder = BlockStructureSaver.getStructureFolder();
		// Counting first lets the check be before + 1 whatever is already there; the folder may
		// not exist yet.
		int before = folder.exists() ? folder.list().length : 0;

		s.rightClick(3, 64, 0);
		GUIContainerStructureSaver gui = (GUIContainerStructureSaver) Minecraft.func_71410_x().field_71462_r;
		int l = gui.getLeft(), t = gui.getTop();
		gui.click(l + 65, t + 13, 0); // A
		gui.click(l + 48, t + 13, 0); // > to the second card
		gui.click(l + 116, t + 13, 0); // B
		gui.click(l + 20, t + 124, 0); // Save

		// Save runs on the click, so the file is already written here.
		File[] files = folder.listFiles();
		assertEquals(before + 1, files.length);
		// The >= makes ties in lastModified go to the later file in the list.
		File newest = files[0];
		for (File f : files)
			if (f.lastModified() >= newest.lastModified())
				newest = f;
		FileInputStream in = new FileInputStream(newest);
		NBTTagCompound root = CompressedStreamTools.func_74796_a(in);
		in.close();

		// Each side spans 5..6 or 64..65 inclusive: 6 - 5 + 1 = 2.
		assertArrayEquals(new int[] { 2, 2, 2 }, root.func_74759_k("size"));
		// Type 10 asks for a list of compounds.
		NBTTagList list = root.func_150295_c("blocks", 10);
		// Three entries for the three placed blocks; the other five positions in the box give
		// none.
		assertEquals(3, list.func_74745_c());
		boolean log = false, chest = false;
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound e = list.func_150305_b(i);
			if (e.func_74779_i("b").equals("minecraft:log")) {
				log = true;
				// 5,64,5 minus the low corner 5,64,5 gives 0,0,0.
				assertArrayEquals(new int[] { 0, 0, 0 }, e.func_74759_k("p"));
				assertEquals(2, e.func_74771_c("md"));
			}
			if (e.func_74779_i("b").equals("minecraft:chest")) {
				chest = true;
				// 5,65,6 minus 5,64,5 gives 0,1,1.
				assertArrayEquals(new int[] { 0, 1, 1 }, e.func_74759_k("p"));
				// One item entry: the 5 coal put in the chest's slot 0.
				assertEquals(1, e.func_74775_l("te").func_150295_c("Items", 10).func_74745_c());
			}
		}
		assertTrue(log && chest);
	}
}
