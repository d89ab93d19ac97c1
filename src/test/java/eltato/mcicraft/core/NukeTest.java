package eltato.mcicraft.core;

import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import eltato.mcicraft.core.blocks.BlockRadiation;
import standin.Start;

/** J9: a nuke spawned by its entity name burns its fuse, explodes, sets fire with Nuke.MakeFire on and leaves radiation that poisons a living entity nearby. */
public class NukeTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void nukeSetsFireAndLeavesRadiationThatPoisonsANearbyEntity() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(200, 63, 200, Blocks.field_150348_b);
		// A floor just under the blast's lower edge (radius 40) catches fire with Nuke.MakeFire on.
		for (int x = 190; x <= 210; x++)
			for (int z = 190; z <= 210; z++)
				s.world.func_147449_b(x, 24, z, Blocks.field_150348_b);
		// This is a static field, so it stays true for anything run later in the same JVM.
		MCICraft.nukesMakeFire = true;
		Entity nuke = EntityList.func_75620_a("mcicraft.NukePrimed", s.world);
		// At a block's centre, as the game spawns primed TNT.
		nuke.func_70107_b(200.5D, 64.5D, 200.5D);
		s.world.func_72838_d(nuke);
		// The fuse ends between tick 79 and 81: alive after 79 ticks, dead after 81.
		s.tick(79);
		assertTrue(!nuke.field_70128_L);
		s.tick(2);
		assertTrue(nuke.field_70128_L);
		int fire = 0;
		for (int x = 190; x <= 210; x++)
			for (int z = 190; z <= 210; z++)
				if (s.world.func_147439_a(x, 25, z) == Blocks.field_150480_ab)
					fire++;
		assertTrue(fire > 0);

		int radiation = 0;
		// Radiation is looked for in a 21-block cube around the blast centre.
		for (int x = 190; x <= 210; x++)
			for (int y = 54; y <= 74; y++)
				for (int z = 190; z <= 210; z++)
					if (s.world.func_147439_a(x, y, z) instanceof BlockRadiation)
						radiation++;
		assertTrue(radiation > 0);

		// A pig walking in after the blast is poisoned within one radiation update (20 ticks).
		EntityPig pig = new EntityPig(s.world);
		pig.func_70107_b(200.5D, 64D, 200.5D);
		s.world.func_72838_d(pig);
		// 21 ticks is one more than a radiation update.
		s.tick(21);
		assertTrue(pig.func_70644_a(Potion.field_76436_u));
	}

	@Test
	public void slowdownBlockClampsTheMotionOfAnEntityInside() {
		Start s = Start.load(tmp.getRoot());
		s.world.func_147449_b(300, 64, 300, MCICraft.blockSlowdownBlock.getBlock());
		EntityPig pig = new EntityPig(s.world);
		pig.func_70107_b(300.5D, 64D, 300.5D);
		// Both fields are set above the limits the asserts check: 0.6 must come down to at most
		// 0.25, and 10 back to 0.
		pig.field_70159_w = 0.6D;
		pig.field_70143_R = 10F;
		s.world.func_72838_d(pig);
		s.tick(1);
		assertTrue(Math.abs(pig.field_70159_w) <= 0.25D);
		assertTrue(pig.field_70143_R == 0F);
	}
}
