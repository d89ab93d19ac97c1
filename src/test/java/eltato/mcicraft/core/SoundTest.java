package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.client.gui.GUIContainerSound;
import standin.Start;

/** J2: a sound name typed in the GUI and a target linked with a card play at the target on a rising redstone edge. */
public class SoundTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void soundSetInTheGuiPlaysAtTheLinkedTargetOnARedstoneEdge() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(3, 64, 3, MCICraft.blockSound.getBlock());
		s.world.func_147449_b(6, 64, 6, Blocks.field_150348_b);
		LocationCardTest.cardAt(s, 0, 6, 64, 6);

		s.rightClick(3, 64, 3);
		GUIContainerSound gui = (GUIContainerSound) Minecraft.func_71410_x().field_71462_r;
		s.tick(1);
		// A frame fills the fields from the tile: the name field shows "random.door_open".
		gui.func_73863_a(0, 0, 0F);
		// The name field has the focus on open, so as many backspaces as the default name has
		// characters empty it.
		for (int i = 0; i < "random.door_open".length(); i++) {
			gui.type((char) 8, 14);
		}
		for (char c : "random.click".toCharArray()) {
			gui.type(c, 0);
		}
		// A frame enables Update once the name differs from the tile's.
		gui.func_73863_a(0, 0, 0F);
		gui.click(gui.getLeft() + 66, gui.getTop() + 159, 0); // Link
		gui.click(gui.getLeft() + 20, gui.getTop() + 120, 0); // Update

		s.world.func_147449_b(4, 64, 3, Blocks.field_150451_bX);
		// Two ticks are enough for the rising edge to play the sound once.
		s.tick(2);

		assertEquals(1, s.world.sounds.size());
		World.Sound sound = s.world.sounds.get(0);
		assertEquals("random.click", sound.name);
		// The sound plays at the linked target, not at the block at 3,64,3.
		assertEquals(6, sound.x, 0);
		assertEquals(64, sound.y, 0);
		assertEquals(6, sound.z, 0);
		// The volume field was left at its default "3.0".
		assertEquals(3F, sound.volume, 0);
		assertEquals(1F, sound.pitch, 0);

		// Staying powered plays nothing more.
		s.tick(20);
		assertTrue(s.world.sounds.size() == 1);
	}
}
