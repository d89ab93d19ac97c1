package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

import eltato.mcicraft.core.blocks.TileSound;
import eltato.mcicraft.core.client.gui.GUIContainerSound;

/**
 * J10: a click moves the keyboard focus to the field under the mouse, and a float field keeps
 * only digits, '-' and '.' of what is typed before Update sends it to the tile.
 */
public class GuiInputTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void clickedFloatFieldTakesTheKeysAndFiltersThem() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(3, 64, 3, MCICraft.blockSound.getBlock());
		s.rightClick(3, 64, 3);
		GUIContainerSound gui = (GUIContainerSound) Minecraft.func_71410_x().field_71462_r;
		TileSound tile = (TileSound) s.world.func_147438_o(3, 64, 3);
		s.tick(1);
		gui.func_73863_a(0, 0, 0F); // the fields now show the tile's values, volume "3.0"

		// The name field has the focus until the volume field (GUI-relative 10,52) is clicked.
		gui.click(gui.getLeft() + 15, gui.getTop() + 58, 0);
		// End puts the cursor after "3.0", so the three backspaces (key 14) remove exactly its
		// three characters.
		gui.type((char) 0, 207); // End
		for (int i = 0; i < 3; i++) {
			gui.type((char) 8, 14);
		}
		// The float filter drops 'a', which leaves "0.5".
		for (char c : "0.a5".toCharArray()) {
			gui.type(c, 0);
		}
		gui.func_73863_a(0, 0, 0F); // a frame enables Update once a field differs from the tile
		gui.click(gui.getLeft() + 20, gui.getTop() + 120, 0); // Update

		assertEquals(0.5F, tile.getVolume(), 0);
		// The name field lost the focus to the click, so none of the keys reached it and the sound
		// is unchanged.
		assertEquals("random.door_open", tile.getSound());
	}
}
