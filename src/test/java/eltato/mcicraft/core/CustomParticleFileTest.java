package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

import eltato.mcicraft.core.blocks.TileParticleSpawner;

/**
 * J3: a particle file in config/mcicraft_particles is read at start and its particle follows the
 * vanilla names in the spawner. Runs in its own JVM, so the file is there before the first start.
 */
public class CustomParticleFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void particleFileAddsAParticleAfterTheVanillaNames() throws IOException {
		File dir = tmp.getRoot();
		// The file sits under the same root that Start.load gets, and it has to be written before
		// the load, because the particle folder is read at start.
		File file = new File(dir, "config/mcicraft_particles/glow.cfg");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write("basic {\n    S:name=Glow\n}\n".getBytes("UTF-8"));
		out.close();

		Start s = Start.load(dir);
		// Exactly one entry, because the file defines a single particle.
		assertEquals(1, MCICraft.customParticles.size());
		assertEquals("Glow", MCICraft.customParticles.get(0).name);

		s.world.func_147449_b(3, 64, 3, MCICraft.blockParticleSpawner.getBlock());
		TileParticleSpawner tile = (TileParticleSpawner) s.world.func_147438_o(3, 64, 3);
		// Sending names.length as the id picks the first index past the vanilla names, which is
		// where the file's particle follows them; the assert checks the tile kept that id.
		tile.HandlePacket((short) TileParticleSpawner.names.length, (byte) 0);
		assertEquals(TileParticleSpawner.names.length, tile.nameID);
	}
}
