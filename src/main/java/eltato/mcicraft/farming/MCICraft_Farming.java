/*
 * Sets up the farming module in three lifecycle stages. preInit creates an MCIBlock or MCIItem
 * wrapper with a fixed ID for every block and item and reads configuration. It then builds the
 * real Block or Item only for wrappers whose isValid check passes, and registers tile entities,
 * world generation, the GUI handler and this object on the event bus. load adds recipes,
 * ore-dictionary names and renderers, guarding each one on whether its block or item was built,
 * and postInit hands off to MCIBlockManager. The public static fields are shared state read by
 * other classes; for example, BlockStrawberryBush takes its drops from itemStrawberry.
 */
package eltato.mcicraft.farming;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.util.MCIBlock;
import eltato.mcicraft.core.util.MCIBlock.EnumMCIMod;
import eltato.mcicraft.core.util.MCIBlockManager;
import eltato.mcicraft.core.util.MCIItem;
import eltato.mcicraft.farming.blocks.BlockAutoFarmer;
import eltato.mcicraft.farming.blocks.BlockAutoForrest;
import eltato.mcicraft.farming.blocks.BlockStrawberryBush;
import eltato.mcicraft.farming.blocks.BlockTrough;
import eltato.mcicraft.farming.blocks.TileAutoFarmer;
import eltato.mcicraft.farming.blocks.TileAutoForrest;
import eltato.mcicraft.farming.blocks.TileTrough;
import eltato.mcicraft.farming.client.gui.GUIHandler;
import eltato.mcicraft.farming.gen.WorldGen_Farming;
import eltato.mcicraft.farming.items.ItemJarMilk;
import eltato.mcicraft.farming.items.ItemMCIFood;
import eltato.mcicraft.farming.items.ItemMCISeedFood;

/**
 * The dependencies string makes the loader start this mod only after mcicraft, whose tab, render
 * ID and config helpers are used throughout.
 */
@Mod(modid = "mcicraft_farming", name = "MCICraft Farming", version = "1.0.7", useMetadata = false, dependencies = "required-after:mcicraft")
public class MCICraft_Farming {

	/**
	 * Block wrappers; each is created in preInit before loadConfig, and a Block is attached to it
	 * only when its isValid check passes.
	 */
	public static MCIBlock blockTrough;
	public static MCIBlock blockAutoFarmer;
	public static MCIBlock blockStrawberryPlant;
	public static MCIBlock blockAutoForrest;

	/**
	 * Item wrappers, created and filled the same way as the block wrappers.
	 */
	public static MCIItem itemStrawberry;
	public static MCIItem itemJamJar;
	public static MCIItem itemJamJar_Strawberry;
	public static MCIItem itemJamJar_Milk;

	// Mod ID Start Number.
	public final static int IDStart = 3500;
	/**
	 * Items take IDItemStart to IDItemStart + 3, so 18500 to 18503, just as blocks take 3500 to
	 * 3503.
	 */
	public final static int IDItemStart = 18500;

	/**
	 * Starting values for the settings; loadConfig passes each one as the default and quotes it in
	 * the setting's description, then stores the value it reads back.
	 */
	public static int maxAnimalsPerFeeder = 20;
	public static int maxStrawberryPlantPerChunk = 5;
	public static int strawberryChancePerChunk = 20;
	public static boolean doWorldGen = true;

	/**
	 * Created when the class loads, so it already exists when preInit registers it with
	 * GameRegistry.
	 */
	public static WorldGen_Farming worldgen = new WorldGen_Farming();

	/**
	 * Shorthand so every wrapper is tagged with EnumMCIMod.FARMING; regItem does the same for
	 * items.
	 */
	private MCIBlock regBlock(int ID, String name, String uniquename) {
		return new MCIBlock(EnumMCIMod.FARMING, ID, name, uniquename);
	}

	private MCIItem regItem(int ID, String name, String uniquename) {
		return new MCIItem(EnumMCIMod.FARMING, ID, name, uniquename);
	}

	/**
	 * The mod loader fills this with the running instance, and the block constructors pass it to
	 * their base class.
	 */
	@Instance("mcicraft_farming")
	public static MCICraft_Farming instance;

	/**
	 * The loader places ClientProxy here on clients and CommonProxy on servers, so load can call
	 * registerRenderers on either side.
	 */
	@SidedProxy(clientSide = "eltato.mcicraft.farming.client.ClientProxy", serverSide = "eltato.mcicraft.farming.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Order matters here: the wrappers must exist before loadConfig runs, and isValid is only
	 * checked after loadConfig has run.
	 */
	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Blocks
		blockTrough = regBlock(IDStart, "Trough", "trough");
		// Block IDs count up from IDStart; for example, the auto forrest gets 3500 + 3 = 3503.
		blockAutoFarmer = regBlock(IDStart + 1, "Auto Farmer", "auto_farmer");
		blockStrawberryPlant = regBlock(IDStart + 2, "Strawberry Plant",
				"strawberry_plant");
		blockAutoForrest = regBlock(IDStart + 3, "Auto Forrest", "auto_forrest");

		// Items
		itemStrawberry = regItem(IDItemStart, "Strawberry", "strawberry");
		itemJamJar = regItem(IDItemStart + 1, "Jam Jar", "jamjar");
		itemJamJar_Strawberry = regItem(IDItemStart + 2, "Jam Jar (Strawberry)",
				"jamjar_strawberry");
		itemJamJar_Milk = regItem(IDItemStart + 3, "Jam Jar (Milk)",
				"jamjar_milk");

		// Config. ([*/!] Don't forget to add to loadConfig())
		loadConfig(event);

		// Each block is built only when its wrapper is valid, and load checks getBlock() for null
		// before adding that block's recipe.
		if (blockTrough.isValid()) {
			blockTrough
					.setBlock(new BlockTrough().func_149711_c(3.5F).func_149672_a(Block.field_149777_j)
					.func_149647_a(MCICraft.tabMCICraft));
		}

		if (blockAutoFarmer.isValid()) {
			blockAutoFarmer.setBlock(new BlockAutoFarmer().func_149711_c(3.5F)
					.func_149672_a(Block.field_149777_j)
					.func_149647_a(MCICraft.tabMCICraft));
		}

		if (blockAutoForrest.isValid()) {
			blockAutoForrest.setBlock(new BlockAutoForrest().func_149711_c(3.5F)
					.func_149672_a(Block.field_149777_j)
					.func_149647_a(MCICraft.tabMCICraft).func_149658_d("mcicraft:autoforrest"));
		}

		// The milk jar is nested under the empty jar, so it is never built when itemJamJar is
		// invalid, even if its own wrapper is valid.
		if (itemJamJar.isValid()) {

			itemJamJar.setItem(new Item().func_77655_b("jamjar")
					.func_111206_d("mcicraft:jamjar")
					.func_77637_a(MCICraft.tabMCICraft));

			if (itemJamJar_Milk.isValid()) {
				itemJamJar_Milk.setItem(new ItemJarMilk().func_77655_b("jamjar_milk")
						.func_111206_d("mcicraft:jamjar_milk")
						.func_77637_a(CreativeTabs.field_78039_h));
			}
		}

		// The plant and the strawberry are built together because the strawberry item is made with
		// the plant's Block, and the plant drops itemStrawberry; if either wrapper is invalid,
		// neither is built.
		if ((blockStrawberryPlant.isValid()) && (itemStrawberry.isValid())) {

			blockStrawberryPlant.setBlock(new BlockStrawberryBush()
					.func_149647_a(MCICraft.tabMCICraft));
			itemStrawberry.setItem(new ItemMCISeedFood(1, 0.05F,
					blockStrawberryPlant.getBlock(), EnumPlantType.Plains).func_77655_b("strawberry")
					.func_111206_d("mcicraft:strawberry"));

			// Strawberry jam is given itemJamJar's Item, so it also needs the empty jar to be
			// valid.
			if ((itemJamJar_Strawberry.isValid()) && (itemJamJar.isValid())) {
				itemJamJar_Strawberry.setItem(new ItemMCIFood(7, 0.6F, itemJamJar.getItem())
						.func_77655_b("jamjar_strawberry")
						.func_111206_d("mcicraft:jamjar_strawberry"));

			}

		}

		// Register
		MCIBlockManager.INSTANCE.preInit(EnumMCIMod.FARMING);
		// These string keys are the names saved tile entities are stored under, so changing them
		// affects existing worlds.
		GameRegistry.registerTileEntity(TileTrough.class, "eltato_TileTrough");
		GameRegistry.registerTileEntity(TileAutoFarmer.class,
				"eltato_TileAutoFarmer");
		GameRegistry.registerTileEntity(TileAutoForrest.class,
				"eltato_TileAutoForrest");

		GameRegistry.registerWorldGenerator(worldgen, 1000);

		new GUIHandler();

		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Shorthand ItemStack constructors for blocks and items, with an optional count a.
	 */
	public ItemStack IS(Block b) {
		return new ItemStack(b);
	}

	public ItemStack IS(Block b, int a) {
		return new ItemStack(b, a);
	}

	public ItemStack IS(Item i) {
		return new ItemStack(i);
	}

	public ItemStack IS(Item i, int a) {
		return new ItemStack(i, a);
	}

	/**
	 * Runs after preInit, so every Block and Item that will exist has been built; each recipe is
	 * guarded so that one which was not built never appears in a recipe.
	 */
	@EventHandler
	public void load(FMLInitializationEvent event) {

		// All Shaped ore.
		if (blockTrough.getBlock() != null) {
			// Two-row pattern: 'a' fills five cells, with 'b' in the top middle.
			blockTrough.addRecipe(new ShapedOreRecipe(blockTrough.getBlock(),
					true, new Object[] { "aba", "aaa", 'a', Blocks.field_150344_f,
					'b', Items.field_151015_O }));
		}

		if (blockAutoFarmer.getBlock() != null) {
			blockAutoFarmer.addRecipe(new ShapedOreRecipe(blockAutoFarmer.getBlock(),
					true, new Object[] { "aba", "aca", "aaa", 'a', Blocks.field_150344_f,
					'b', Items.field_151015_O, 'c', Items.field_151012_L }));
		}

		// The plant and the strawberry are marked as having no recipe.
		blockStrawberryPlant.setNoRecipe();
		itemStrawberry.setNoRecipe();
		
		if (itemJamJar.isValid()) {
			// One craft yields a stack of 3 jars: 'a' fills the top row and 'b' forms the U shape
			// below it.
			itemJamJar
					.addRecipe(new ShapedOreRecipe(new ItemStack(itemJamJar.getItem(), 3), true,
							new Object[] { "aaa", "b b", "bbb", 'b',
									Blocks.field_150359_w, 'a', Blocks.field_150344_f,
									}));

			// The strawberry jar needs strawberries and an empty jar, so it is only added when
			// those were built.
			if ((itemJamJar_Strawberry.getItem() != null) && (itemStrawberry.getItem() != null)) {
				// 'a' (the strawberry) fills seven cells, with 'b' in the centre and an empty jar
				// 'c' at the bottom middle.
				itemJamJar_Strawberry.addRecipe(1,
						new Object[] { "aaa", "aba", "aca", 'a',
								new ItemStack(itemStrawberry.getItem()), 'b',
								new ItemStack(Items.field_151102_aT), 'c',
								new ItemStack(itemJamJar.getItem()) });
			}

			// A single-row recipe with the 'b' item placed between two empty jars.
			if (itemJamJar_Milk.isValid()) {
				itemJamJar_Milk.addRecipe(2, new Object[] { "aba", 'a',
						new ItemStack(itemJamJar.getItem()), 'b',
						new ItemStack(Items.field_151117_aB) });
			}

		}

		// Ore Dict
		if (blockStrawberryPlant.getBlock() != null) {
			// The plant is registered under cropStrawberries and the fruit under foodStrawberry,
			// so ore recipes can match them by those names.
			OreDictionary.registerOre("cropStrawberries", new ItemStack(
					blockStrawberryPlant.getBlock()));
		}
		if (itemStrawberry.getItem() != null) {
			OreDictionary.registerOre("foodStrawberry",
					new ItemStack(itemStrawberry.getItem()));
		}

		// Renders
		proxy.registerRenderers();
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Lets MCIBlockManager finish the FARMING blocks and items after init.
		MCIBlockManager.INSTANCE.postInit(EnumMCIMod.FARMING);
	}

	public void loadConfig(FMLPreInitializationEvent event) {
		// Runs MCIBlockManager's configuration for the FARMING wrappers before reading this
		// module's own settings.
		MCIBlockManager.INSTANCE.config(EnumMCIMod.FARMING);

		// ---Block Variables---

		maxAnimalsPerFeeder = MCICraft.GetConfigPropertyAdv(
				"mcicraft_farming",
				"maxAnimalsPerFeeder",
				maxAnimalsPerFeeder,
				"The Trough will only feed animals if there is less than this amount in its radius. Default: "
						+ maxAnimalsPerFeeder);

		// According to its description, a value of 0 turns strawberry generation off.
		maxStrawberryPlantPerChunk = MCICraft
				.GetConfigPropertyAdv(
						"worldgen",
						"StrawberryPlant.maxPlantPerChunk",
						maxStrawberryPlantPerChunk,
						"Maximum amount of Strawberry Plants per Chunk. A value of 0 disables. Default: "
								+ maxStrawberryPlantPerChunk);
		strawberryChancePerChunk = MCICraft
				.GetConfigPropertyAdv(
						"worldgen",
						"StrawberryPlant.ChancePerChunk",
						strawberryChancePerChunk,
						"The chance of Strawberries being spawned in a Chunk. There is a 1 in ChancePerChunk chance. Lower values increase the chance, Higher values decrease the chance. Default: "
								+ strawberryChancePerChunk);

		// Keeps the "1 in ChancePerChunk" value at 1 or more; for example, a stored 0 or -5
		// becomes 1, the highest chance.
		if (strawberryChancePerChunk < 1) {
			strawberryChancePerChunk = 1;
		}

		// Read under the worldgen category with the current value of doWorldGen as its default.
		doWorldGen = MCICraft.GetConfigPropertyAdv("worldgen",
				"doWorldGen_Farming", doWorldGen,
				"If enabled will generate MCICraft_Farming blocks in the world. Default: "
						+ doWorldGen);

	}

}
