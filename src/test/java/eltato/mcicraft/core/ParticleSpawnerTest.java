package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.init.Blocks;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.client.gui.GUIContainerParticleSpawner;
import standin.Start;

/** J3: a particle picked in the GUI spawns on the client at the linked target every interval; redstone switches it off. */
public class ParticleSpawnerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void spawnerAddsItsParticleEveryIntervalUntilPowered() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(3, 64, 3, MCICraft.blockParticleSpawner.getBlock());
		s.world.func_147449_b(6, 64, 6, Blocks.field_150348_b);
		// The card holds 6,64,6, where the particles are later checked to appear.
		LocationCardTest.cardAt(s, 0, 6, 64, 6);

		s.rightClick(3, 64, 3);
		GUIContainerParticleSpawner gui = (GUIContainerParticleSpawner) Minecraft.func_71410_x().field_71462_r;
		s.tick(1);
		gui.click(gui.getLeft() + 66, gui.getTop() + 174, 0); // Link
		gui.click(gui.getLeft() + 20, gui.getTop() + 25, 0); // particle: none -> the first name

		List<EntityFX> effects = Minecraft.func_71410_x().field_71452_i.effects;
		// The list is cleared, so only the 20 ticks below are counted.
		effects.clear();
		s.tick(20);
		// The default interval is 4 ticks.
		assertEquals(5, effects.size());
		for (EntityFX fx : effects) {
			// The default box is one block, centred on the target.
			assertTrue(fx.field_70165_t >= 6 && fx.field_70165_t <= 7);
			assertTrue(fx.field_70161_v >= 6 && fx.field_70161_v <= 7);
		}

		// A redstone block next to the spawner powers it.
		s.world.func_147449_b(4, 64, 3, Blocks.field_150451_bX);
		effects.clear();
		s.tick(20);
		assertEquals(0, effects.size());
	}
}
