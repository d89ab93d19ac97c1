/*
 * Loads the whole build into a fresh directory and checks the start-up results. These are:
 * mcicraft before mcicraft_farming when both load, a new config file, each mod's @Instance and
 * @SidedProxy static fields filled, and each block name a mod registered resolving to a block
 * whose item maps back to it. It ends by checking that a placed crate's tile saves and reloads as
 * the same class, and that mcicraft has sent messages and has a GUI handler.
 */
package eltato.mcicraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import standin.Start;

/**
 * J0: the start loads the mods in the build in dependency order, fills their @Instance and
 * @SidedProxy fields, and what they register in their phases is in the host's registries.
 */
public class StartTest {

	@Test
	public void startLoadsTheModsAndTheirRegistrations() throws Exception {
		File dir = new File("run-StartTest");
		// Deleting the config first is what lets the later isFile check show the start wrote a new
		// one.
		new File(dir, "config/mcicraft.cfg").delete();
		Start start = Start.load(dir);
		assertNotNull(start.world);

		// The map's key order is taken as the load order.
		List<String> order = new ArrayList<String>(Start.mods.keySet());
		assertTrue(order.contains("mcicraft"));
		if (order.contains("mcicraft_farming")) {
			assertTrue(order.indexOf("mcicraft") < order.indexOf("mcicraft_farming"));
		}
		assertTrue(new File(dir, "config/mcicraft.cfg").isFile());

		for (Map.Entry<String, Object> mod : Start.mods.entrySet()) {
			// Fields are read with get(null), so only static fields are expected to carry these
			// annotations.
			for (Field field : mod.getValue().getClass().getDeclaredFields()) {
				if (field.getAnnotation(Mod.Instance.class) != null) {
					assertSame(mod.getValue(), field.get(null));
				}
				if (field.getAnnotation(SidedProxy.class) != null) {
					// The proxy object must be of the clientSide class named in the annotation, as
					// the test runs as a client.
					assertEquals(field.getAnnotation(SidedProxy.class).clientSide(), field.get(null).getClass().getName());
				}
			}
			GameRegistry.Registered r = GameRegistry.registered(mod.getKey());
			for (String name : r.blocks) {
				Block block = (Block) Block.field_149771_c.func_82594_a(name);
				assertNotNull(name, block);
				// Going from block to item and back must give the same block object.
				assertSame(name, block, Block.func_149634_a(Item.func_150898_a(block)));
			}
		}

		// A core block placed in the world gets its tile, which saves and loads back under its registered id.
		Block crate = (Block) Block.field_149771_c.func_82594_a("mcicraft:storage_crate");
		start.world.func_147449_b(0, 64, 2, crate);
		TileEntity tile = start.world.func_147438_o(0, 64, 2);
		NBTTagCompound tag = new NBTTagCompound();
		tile.func_145841_b(tag);
		// The tile is rebuilt only from the saved tag, so the class match shows the tag's id leads
		// back to the same tile class.
		assertSame(tile.getClass(), TileEntity.func_145827_c(tag).getClass());

		assertFalse(GameRegistry.registered("mcicraft").messages.isEmpty());
		assertNotNull(NetworkRegistry.INSTANCE.getGuiHandler(Start.mods.get("mcicraft")));
	}
}
