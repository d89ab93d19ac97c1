package eltato.mcicraft.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Start;

import eltato.mcicraft.core.blocks.BlockSound;
import eltato.mcicraft.core.blocks.BlockStorageCrate;
import eltato.mcicraft.farming.MCICraft_Farming;

/**
 * J0: an id set to 0 in mcicraft.cfg switches that block off on the next start. Surefire runs each
 * test class in its own JVM, so the config is written before this JVM's first start.
 */
public class ConfigIdOffTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void blockIdZeroSwitchesBlockOff() throws IOException {
		File dir = tmp.getRoot();
		File cfg = new File(dir, "config/mcicraft.cfg");
		cfg.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(cfg);
		// Only the crate and the strawberry bush are switched off; sound_block is not listed and
		// must stay on.
		out.write("block {\n    I:storage_crate=0\n    I:strawberry_plant=0\n}\n".getBytes("UTF-8"));
		out.close();

		// This must be the JVM's first start, or the config is read too late.
		Start.load(dir);

		assertNull(MCICraft.blockStorageCrate.getBlock());
		// Checked by type, not null, so whatever the registry returns for the name passes unless
		// it is a crate.
		assertFalse(Block.field_149771_c.func_82594_a("mcicraft:storage_crate") instanceof BlockStorageCrate);
		assertTrue(Block.field_149771_c.func_82594_a("mcicraft:sound_block") instanceof BlockSound);
		// The strawberry goes with its bush, so its jam recipe and ore name are left out too.
		assertNull(MCICraft_Farming.itemStrawberry.getItem());
		assertTrue(OreDictionary.getOres("foodStrawberry").isEmpty());
	}
}
