// Stand-in for FML 1.7.10's cpw.mods.fml.common.registry.GameRegistry (only the members this project uses).
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class GameRegistry {

	/**
	 * Stand-in: the mod whose phase standin.Start is running (FML's active mod container); names
	 * registered are prefixed with it and what is registered is listed under it.
	 */
	public static String activeModId = "minecraft";

	/**
	 * Stand-in: what each mod registered, by mod id, for standin.Start's report.
	 */
	public static final Map<String, Registered> registered = new LinkedHashMap<String, Registered>();

	public static class Registered {
		public final List<String> blocks = new ArrayList<String>();
		public final List<String> items = new ArrayList<String>();
		public final List<String> tileEntities = new ArrayList<String>();
		public final List<String> entities = new ArrayList<String>();
		public final List<String> messages = new ArrayList<String>();
		public final List<String> guiHandlers = new ArrayList<String>();
		public int recipes;
		public int worldGenerators;
	}

	public static Registered registered(String modId) {
		Registered r = registered.get(modId);
		if (r == null) {
			r = new Registered();
			registered.put(modId, r);
		}
		return r;
	}

	private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
	private static final Map<IWorldGenerator, Integer> worldGeneratorIndex = new LinkedHashMap<IWorldGenerator, Integer>();
	private static final List<IWorldGenerator> sortedGeneratorList = new ArrayList<IWorldGenerator>();

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		worldGenerators.add(generator);
		worldGeneratorIndex.put(generator, modGenerationWeight);
		sortedGeneratorList.clear();
		sortedGeneratorList.addAll(worldGenerators);
		Collections.sort(sortedGeneratorList, new Comparator<IWorldGenerator>() {
			public int compare(IWorldGenerator a, IWorldGenerator b) {
				return worldGeneratorIndex.get(a).compareTo(worldGeneratorIndex.get(b));
			}
		});
		registered(activeModId).worldGenerators++;
	}

	/**
	 * Runs every registered generator, lightest weight first, for a newly generated chunk, with the
	 * world's random.
	 */
	public static void generateWorld(int chunkX, int chunkZ, World world) {
		for (IWorldGenerator generator : sortedGeneratorList) {
			// FML instead seeds a fresh Random from the world seed and the chunk coordinates for
			// each chunk.
			generator.generate(world.field_73012_v, chunkX, chunkZ, world, world.func_72863_F(), world.func_72863_F());
		}
	}

	/**
	 * Registers the block as "modid:name" under the lowest id free in both the block and the item
	 * registry, then (unless itemclass is null) its ItemBlock, made through its (Block) constructor,
	 * under the same name and id, so getItemFromBlock/getBlockFromItem work.
	 */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemclass, String name) {
		String fullName = activeModId + ":" + name;
		int id = 1;
		// There is no upper limit here; FML keeps block ids at or below 4095.
		while (Block.field_149771_c.func_148754_a(id) != null || Item.field_150901_e.func_148754_a(id) != null) {
			id++;
		}
		Block.field_149771_c.func_148756_a(id, fullName, block);
		registered(activeModId).blocks.add(fullName);
		if (itemclass != null) {
			ItemBlock item;
			try {
				item = itemclass.getConstructor(Block.class).newInstance(block);
			} catch (Exception e) {
				throw new RuntimeException("Cannot make the item " + itemclass.getName() + " for block " + fullName, e);
			}
			Item.field_150901_e.func_148756_a(id, fullName, item);
		}
		return block;
	}

	/**
	 * Registers the item as "modid:name" under the lowest free id from 4096 up (FML's item range).
	 */
	public static void registerItem(Item item, String name) {
		String fullName = activeModId + ":" + name;
		int id = 4096;
		// No upper limit here either; FML stops item ids at 31999.
		while (Item.field_150901_e.func_148754_a(id) != null) {
			id++;
		}
		Item.field_150901_e.func_148756_a(id, fullName, item);
		registered(activeModId).items.add(fullName);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		TileEntity.func_145826_a(tileEntityClass, id);
		registered(activeModId).tileEntities.add(id);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		CraftingManager.func_77594_a().func_92103_a(output, params);
		registered(activeModId).recipes++;
	}

	@SuppressWarnings("unchecked")
	public static void addRecipe(IRecipe recipe) {
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
		registered(activeModId).recipes++;
	}
}
