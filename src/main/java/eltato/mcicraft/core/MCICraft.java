/*
 * Registers the core mod's block and item wrappers, tile entities, the primed nuke entity, custom
 * particles and the packet channel during preInit. It also gives the other MCICraft mods static
 * helpers for config, registration, GUI sync, inventories and NBT. preInit first creates a wrapper
 * for each block and item, then runs loadConfig, and only then builds the blocks and items whose
 * wrappers report valid, before calling MCIBlockManager.preInit for CORE. Each config helper saves
 * the shared Configuration right after reading, so new defaults reach the file at once. The packet
 * channel exists only after mcipacketsystem.init has run in preInit.
 */
package eltato.mcicraft.core;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import eltato.mcicraft.core.blocks.BlockItemCollector;
import eltato.mcicraft.core.blocks.BlockMole;
import eltato.mcicraft.core.blocks.BlockMovableController;
import eltato.mcicraft.core.blocks.BlockMoving;
import eltato.mcicraft.core.blocks.BlockParticleSpawner;
import eltato.mcicraft.core.blocks.BlockRadiation;
import eltato.mcicraft.core.blocks.BlockSlowdownBlock;
import eltato.mcicraft.core.blocks.BlockSound;
import eltato.mcicraft.core.blocks.BlockStorageCrate;
import eltato.mcicraft.core.blocks.BlockStructureSaver;
import eltato.mcicraft.core.blocks.TileItemCollector;
import eltato.mcicraft.core.blocks.TileMole;
import eltato.mcicraft.core.blocks.TileMovableController;
import eltato.mcicraft.core.blocks.TileMoving;
import eltato.mcicraft.core.blocks.TileParticleSpawner;
import eltato.mcicraft.core.blocks.TileSound;
import eltato.mcicraft.core.blocks.TileStorageCrate;
import eltato.mcicraft.core.client.gui.GUIHandler;
import eltato.mcicraft.core.entity.EntityNukePrimed;
import eltato.mcicraft.core.items.ItemMCILocation;
import eltato.mcicraft.core.packets.PacketMCI;
import eltato.mcicraft.core.packets.PacketMCIGUI;
import eltato.mcicraft.core.packets.PacketMCILocation;
import eltato.mcicraft.core.packets.PacketMCI_String;
import eltato.mcicraft.core.packets.PacketMCI_XYZ;
import eltato.mcicraft.core.util.BlockPos;
import eltato.mcicraft.core.util.MCIBlock;
import eltato.mcicraft.core.util.MCIBlock.EnumMCIMod;
import eltato.mcicraft.core.util.MCIBlockManager;
import eltato.mcicraft.core.util.MCICustomParticle;
import eltato.mcicraft.core.util.MCIItem;

/**
 * The core mod: shared config, registration helpers, inventory helpers and the packet channel the
 * other MCICraft mods use, plus the core blocks.
 */
@Mod(modid = "mcicraft", name = "MCICraft", version = "1.0.7", useMetadata = false)
public class MCICraft {

	/**
	 * Block wrappers created in preInit with IDs counting up from IDStart; a wrapper gets a block
	 * through setBlock only if its isValid() check passes during preInit.
	 */
	public static MCIBlock blockStorageCrate;
	public static MCIBlock blockSound;
	public static MCIBlock blockParticleSpawner;
	public static MCIBlock blockMoving;
	public static MCIBlock blockRadiation;
	public static MCIBlock blockSlowdownBlock;
	public static MCIBlock blockItemCollector;
	public static MCIBlock blockMovableController;
	public static MCIBlock blockStructureSaver;
	public static MCIBlock blockMole;

	/**
	 * Item wrappers, with IDs counting up from IDItemStart; like the blocks, they get an item only
	 * when valid.
	 */
	public static MCIItem itemMCILocation;
	public static MCIItem itemFertilizer;

	// Mod ID Start Number.
	public final static int IDStart = 3000;
	public final static int IDItemStart = 18000;

	/**
	 * Set in preInit from the suggested config file. Every GetConfigProperty* method and
	 * saveConfig read it, so none of them may run before preInit.
	 */
	public static Configuration config;
	/**
	 * The game's config folder (mcicraft.cfg, custom particles, saved structures).
	 */
	public static File configFolder;

	/**
	 * Material of blocks that are neither solid nor in the way (radiation, slowdown block).
	 */
	public static Material nonSolid = new Material(MapColor.field_151660_b) {
		public boolean func_76220_a() {
			return false;
		}

		public boolean func_76228_b() {
			return false;
		}

		public boolean func_76230_c() {
			return false;
		}

		public boolean func_76218_k() {
			return false;
		}
	};

	/**
	 * Creative tab that the visible core blocks and items join; its icon is the item form of a
	 * vanilla block.
	 */
	public static CreativeTabs tabMCICraft = new CreativeTabs("mcicraft") {
		@Override
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			return Item.func_150898_a(Blocks.field_150460_al);
		}
	};

	// Render IDs, taken by the client proxy.
	public static int IDModelBaseRender = 0;
	public static int IDModelMole = 0;
	public static int IDModelBaseRender2D = 0;

	/**
	 * These defaults are replaced by loadConfig during preInit.
	 */
	public static boolean simpleRender = false;
	public static int movablecontroler_MaxBlocks = 1000;
	public static int movablecontroler_maxdistance = 32;
	public static boolean movablecontroler_moveTileEntities = true;
	public static boolean nukesMakeFire = false;
	public static boolean spawnRadiation = true;
	public static int MaxPowerTransfer = 0;
	public static float wirePowerLoss = 0.01F;
	public static float MaxEFStoredEnergy = 1000F;
	public static float MaxReactorStoredEnergy = 10000F;
	/**
	 * One capacity for each power storage tier. loadConfig reads tier i under the key
	 * PowerStorage(i+1).MaxStoredEnergy, so the array length decides how many keys exist.
	 */
	public static float[] MaxPowerStorageStoredEnergy = new float[] { 10000F, 100000F, 1000000F };
	public static int FuelPerUranium = 10000;

	/**
	 * Custom particles, in the order their files were read; the particle spawner lists them after
	 * the vanilla names.
	 */
	public static List<MCICustomParticle> customParticles = new ArrayList<MCICustomParticle>();

	/**
	 * Structure paste offset: BlockPos adds it when reading and subtracts it when writing, so
	 * positions are kept relative while it is set.
	 */
	public static BlockPos spo = null;

	/**
	 * The packet channel; instance() is the SimpleNetworkWrapper every MCICraft packet goes
	 * through.
	 */
	public static class mcipacketsystem {
		/**
		 * Null until init runs in preInit; instance() returns it as it is, so callers get null
		 * before that.
		 */
		private static SimpleNetworkWrapper INSTANCE = null;

		public static SimpleNetworkWrapper instance() {
			return INSTANCE;
		}

		/**
		 * Discriminators 0 to 3 are handled on the server and 4 on the client. The numbers
		 * identify each message on the wire, so both sides must register the same classes under
		 * the same numbers.
		 */
		public static void init() {
			INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("mcicraft");
			// Client to server
			INSTANCE.registerMessage(PacketMCI.class, PacketMCI.class, 0, Side.SERVER);
			INSTANCE.registerMessage(PacketMCI_XYZ.class, PacketMCI_XYZ.class, 1, Side.SERVER);
			INSTANCE.registerMessage(PacketMCILocation.class, PacketMCILocation.class, 2, Side.SERVER);
			INSTANCE.registerMessage(PacketMCI_String.class, PacketMCI_String.class, 3, Side.SERVER);
			// Server to client
			INSTANCE.registerMessage(PacketMCIGUI.class, PacketMCIGUI.class, 4, Side.CLIENT);
		}
	}

	/**
	 * Only creates the wrapper; the real block is attached later with setBlock, once the config
	 * has been read.
	 */
	private MCIBlock regBlock(int ID, String name, String uniquename) {
		return new MCIBlock(EnumMCIMod.CORE, ID, name, uniquename);
	}

	private MCIItem regItem(int ID, String name, String uniquename) {
		return new MCIItem(EnumMCIMod.CORE, ID, name, uniquename);
	}

	@Instance("mcicraft")
	public static MCICraft instance;

	@SidedProxy(clientSide = "eltato.mcicraft.core.client.ClientProxy", serverSide = "eltato.mcicraft.core.CommonProxy")
	public static CommonProxy proxy;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// configFolder must be set here, before loadCustomParticles looks for its subfolder near
		// the end of preInit.
		configFolder = event.getModConfigurationDirectory();
		config = new Configuration(event.getSuggestedConfigurationFile());

		// Blocks
		blockStorageCrate = regBlock(IDStart, "Storage Crate", "storage_crate");
		blockSound = regBlock(IDStart + 1, "Sound Block", "sound_block");
		blockParticleSpawner = regBlock(IDStart + 2, "Particle Spawner", "particle_spawner");
		blockMoving = regBlock(IDStart + 3, "Moving Block", "moving_block");
		blockRadiation = regBlock(IDStart + 4, "Radiation", "radiation");
		blockSlowdownBlock = regBlock(IDStart + 5, "Slowdown Block", "slowdown_block");
		blockItemCollector = regBlock(IDStart + 6, "Item Collector", "item_collector");
		blockMovableController = regBlock(IDStart + 7, "Movable Controller", "movable_controller");
		blockStructureSaver = regBlock(IDStart + 8, "Structure Saver", "structure_saver");
		blockMole = regBlock(IDStart + 9, "Mole", "mole");

		// Items
		itemMCILocation = regItem(IDItemStart, "Location Card", "location_card");
		itemFertilizer = regItem(IDItemStart + 1, "Fertilizer", "fertilizer");

		// Runs after every wrapper exists and before any block is built, so each wrapper has been
		// through MCIBlockManager.config before its isValid check below.
		loadConfig(event);

		// A block is built and attached only when its wrapper reports valid; otherwise setBlock is
		// never called for that wrapper.
		if (blockStorageCrate.isValid()) {
			blockStorageCrate.setBlock(new BlockStorageCrate().func_149711_c(2.5F)
					.func_149647_a(tabMCICraft));
		}

		if (blockSound.isValid()) {
			blockSound.setBlock(new BlockSound(Material.field_151575_d).func_149711_c(2.0F)
					.func_149647_a(tabMCICraft).func_149658_d("mcicraft:sound_block"));
		}

		if (blockParticleSpawner.isValid()) {
			blockParticleSpawner.setBlock(new BlockParticleSpawner().func_149711_c(2.0F)
					.func_149647_a(tabMCICraft).func_149658_d("mcicraft:particle_spawner"));
		}

		// The moving block and radiation are only placed by the mover and the nuke.
		if (blockMoving.isValid()) {
			blockMoving.setBlock(new BlockMoving(false));
		}

		if (blockRadiation.isValid()) {
			blockRadiation.setBlock(new BlockRadiation().func_149658_d("mcicraft:radiation"));
		}

		if (blockSlowdownBlock.isValid()) {
			blockSlowdownBlock.setBlock(new BlockSlowdownBlock().func_149711_c(1.0F)
					.func_149647_a(tabMCICraft).func_149658_d("mcicraft:slowdown_block"));
		}

		if (blockItemCollector.isValid()) {
			blockItemCollector.setBlock(new BlockItemCollector().func_149711_c(3.5F)
					.func_149647_a(tabMCICraft));
		}

		if (blockMovableController.isValid()) {
			blockMovableController.setBlock(new BlockMovableController().func_149711_c(3.5F)
					.func_149647_a(tabMCICraft));
		}

		if (blockStructureSaver.isValid()) {
			blockStructureSaver.setBlock(new BlockStructureSaver().func_149711_c(3.5F)
					.func_149647_a(tabMCICraft));
		}

		if (blockMole.isValid()) {
			blockMole.setBlock(new BlockMole().func_149711_c(3.5F)
					.func_149647_a(tabMCICraft));
		}

		if (itemMCILocation.isValid()) {
			itemMCILocation.setItem(new ItemMCILocation().func_77655_b("location_card")
					.func_111206_d("mcicraft:location_card")
					.func_77637_a(tabMCICraft));
		}

		if (itemFertilizer.isValid()) {
			// A plain Item with nothing of its own beyond its name, icon and tab.
			itemFertilizer.setItem(new Item().func_77655_b("fertilizer")
					.func_111206_d("mcicraft:fertilizer")
					.func_77637_a(tabMCICraft));
		}

		// Register
		MCIBlockManager.INSTANCE.preInit(EnumMCIMod.CORE);
		// These string IDs are the names tile entities are saved under.
		GameRegistry.registerTileEntity(TileStorageCrate.class, "eltato_TileStorageCrate");
		GameRegistry.registerTileEntity(TileSound.class, "eltato_TileSound");
		GameRegistry.registerTileEntity(TileParticleSpawner.class, "eltato_TileParticleSpawner");
		GameRegistry.registerTileEntity(TileMoving.class, "eltato_TileMoving");
		GameRegistry.registerTileEntity(TileMovableController.class, "eltato_TileMovableController");
		GameRegistry.registerTileEntity(TileItemCollector.class, "eltato_TileItemCollector");
		GameRegistry.registerTileEntity(TileMole.class, "eltato_TileMole");

		// Entity id 0 inside this mod, tracked up to 160 blocks away, sending updates every 10
		// ticks, with velocity updates.
		EntityRegistry.registerModEntity(EntityNukePrimed.class, "NukePrimed", 0, this, 160, 10, true);

		// A missing folder simply gives no custom particles.
		loadCustomParticles(new File(configFolder, "mcicraft_particles"));

		// From here on mcipacketsystem.instance() returns the channel instead of null.
		mcipacketsystem.init();

		new GUIHandler();

		// Final save, in case anything changed the config after the last per-property save.
		if (config.hasChanged()) {
			config.save();
		}
	}

	/**
	 * Every .cfg file in the folder is one custom particle, named after its file until the file
	 * gives a name; files are read in name order.
	 */
	public void loadCustomParticles(File dir) {
		// listFiles returns null when the folder is missing or cannot be listed, and the check
		// below turns that into no particles.
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		// Sorting fixes the load order, and with it the order of the particle list, the same way
		// on every start.
		Arrays.sort(files);
		for (int i = 0; i < files.length; i++) {
			String fname = files[i].getName();
			if (!files[i].isFile() || !fname.endsWith(".cfg")) {
				continue;
			}
			try {
				// The particle name is the file name minus the four characters of ".cfg"; for
				// example, smoke.cfg becomes smoke.
				customParticles.add(new MCICustomParticle(fname.substring(0, fname.length() - 4), files[i].getPath(), true));
			} catch (IllegalArgumentException e) {
				// A file the particle constructor rejects is only logged, so the remaining files
				// still load.
				Print(e.getMessage());
			}
		}
	}

	/**
	 * Renderers are registered in init, after preInit has built the blocks; on the server the
	 * CommonProxy method does nothing.
	 */
	@EventHandler
	public void load(FMLInitializationEvent event) {
		// Renders
		proxy.registerRenderers();
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Second MCIBlockManager phase for the core mod, after every mod's preInit and init.
		MCIBlockManager.INSTANCE.postInit(EnumMCIMod.CORE);
	}

	/**
	 * Each tuning field passes its current value as the default, so the values set in the field
	 * declarations become both the defaults written to the file and the number in each comment's
	 * Default text.
	 */
	public void loadConfig(FMLPreInitializationEvent event) {
		MCIBlockManager.INSTANCE.config(EnumMCIMod.CORE);

		// simpleRender lives in the general category; the other settings are split between the
		// mcicraft and power categories.
		simpleRender = GetConfigPropertyAdv("general", "simpleRender", simpleRender,
				"Draws the MCICraft blocks as plain cubes. Default: " + simpleRender);

		movablecontroler_MaxBlocks = GetConfigPropertyAdv("mcicraft", "MovableController.MaxBlocks",
				movablecontroler_MaxBlocks, "The Movable Controller moves fewer blocks than this. Default: "
						+ movablecontroler_MaxBlocks);
		movablecontroler_maxdistance = GetConfigPropertyAdv("mcicraft", "MovableController.MaxDistance",
				movablecontroler_maxdistance, "Furthest distance the Movable Controller moves blocks. Default: "
						+ movablecontroler_maxdistance);
		movablecontroler_moveTileEntities = GetConfigPropertyAdv("mcicraft",
				"MovableController.MoveTileEntities", movablecontroler_moveTileEntities,
				"If enabled the Movable Controller also moves blocks with tile entities. Default: "
						+ movablecontroler_moveTileEntities);

		nukesMakeFire = GetConfigPropertyAdv("mcicraft", "Nuke.MakeFire", nukesMakeFire,
				"If enabled nukes set fire. Default: " + nukesMakeFire);
		spawnRadiation = GetConfigPropertyAdv("mcicraft", "Nuke.SpawnRadiation", spawnRadiation,
				"If enabled nukes leave radiation. Default: " + spawnRadiation);

		MaxPowerTransfer = GetConfigPropertyAdv("power", "MaxPowerTransfer", MaxPowerTransfer,
				"Most MJ moved per transfer. A value of 0 disables the limit. Default: " + MaxPowerTransfer);
		wirePowerLoss = GetConfigPropertyAdv("power", "wirePowerLoss", wirePowerLoss,
				"Part of the power a wire loses. Default: " + wirePowerLoss);
		// The float settings go through the float overload, which reads them as doubles.
		MaxEFStoredEnergy = GetConfigPropertyAdv("power", "ElectronicFurnace.MaxStoredEnergy",
				MaxEFStoredEnergy, "Default: " + MaxEFStoredEnergy);
		MaxReactorStoredEnergy = GetConfigPropertyAdv("power", "Reactor.MaxStoredEnergy",
				MaxReactorStoredEnergy, "Default: " + MaxReactorStoredEnergy);
		// For example, i = 0 reads power / PowerStorage1.MaxStoredEnergy with default 10000.
		for (int i = 0; i < MaxPowerStorageStoredEnergy.length; i++) {
			MaxPowerStorageStoredEnergy[i] = GetConfigPropertyAdv("power", "PowerStorage" + (i + 1)
					+ ".MaxStoredEnergy", MaxPowerStorageStoredEnergy[i], "Default: "
					+ MaxPowerStorageStoredEnergy[i]);
		}
		FuelPerUranium = GetConfigPropertyAdv("power", "Reactor.FuelPerUranium", FuelPerUranium,
				"Fuel one uranium gives the reactor. Default: " + FuelPerUranium);
	}

	/* Config */

	protected static void saveConfig() {
		// Writes only when something changed, so reading values that are already in the file does
		// not rewrite it.
		if (config.hasChanged()) {
			config.save();
		}
	}

	/**
	 * Reads an ID from the block category; a value missing from the file is added with def and
	 * saved at once.
	 */
	public static int GetConfigPropertyIDBlock(String name, int def) {
		int v = config.get("block", name, def).getInt(def);
		saveConfig();
		return v;
	}

	public static int GetConfigPropertyIDItem(String name, int def) {
		int v = config.get("item", name, def).getInt(def);
		saveConfig();
		return v;
	}

	/**
	 * The comment is set again on every read, so the comment in the file follows the text passed
	 * in.
	 */
	public static int GetConfigPropertyAdv(String category, String name, int def, String comment) {
		Property prop = config.get(category, name, def);
		prop.comment = comment;
		int v = prop.getInt(def);
		saveConfig();
		return v;
	}

	public static boolean GetConfigPropertyAdv(String category, String name, boolean def, String comment) {
		Property prop = config.get(category, name, def);
		prop.comment = comment;
		boolean v = prop.getBoolean(def);
		saveConfig();
		return v;
	}

	public static double GetConfigPropertyAdv(String category, String name, double def, String comment) {
		Property prop = config.get(category, name, def);
		prop.comment = comment;
		double v = prop.getDouble(def);
		saveConfig();
		return v;
	}

	public static float GetConfigPropertyAdv(String category, String name, float def, String comment) {
		// The value is widened for the stored property and narrowed back on return.
		return (float) GetConfigPropertyAdv(category, name, (double) def, comment);
	}

	/* Registering */

	/**
	 * Disabled or unbuilt wrappers hand in null, which is skipped.
	 */
	public static void RegisterBlock(Block block, Class<? extends ItemBlock> itemclass, String name, String uniquename) {
		if (block == null) {
			return;
		}
		// Sets the block's unlocalized name to uniquename, then registers the block and its item
		// class under that same uniquename.
		block.func_149663_c(uniquename);
		GameRegistry.registerBlock(block, itemclass, uniquename);
	}

	public static void RegisterItem(Item item, String name, String uniquename) {
		if (item == null) {
			return;
		}
		// A null item is skipped, like a null block in RegisterBlock.
		GameRegistry.registerItem(item, uniquename);
	}

	public static void Print(String text) {
		System.out.println("[MCICraft] " + text);
	}

	/* GUI sync: the values land in the client container's updateGUIInfo* */

	public static void sendInttoGUI(int index, Container container, EntityPlayerMP player, int value) {
		// index picks which value the client container receives.
		PacketMCIGUI.sendInteger(container, player, index, value);
	}

	public static void sendShorttoGUI(int index, Container container, EntityPlayerMP player, short value) {
		// The short is widened and sent on the integer path, so the client receives it as an int.
		PacketMCIGUI.sendInteger(container, player, index, value);
	}

	public static void sendFloattoGUI(int index, Container container, EntityPlayerMP player, float value) {
		PacketMCIGUI.sendFloat(container, player, index, value);
	}

	public static void sendItemStacktoGUI(int index, Container container, EntityPlayerMP player, ItemStack value) {
		PacketMCIGUI.sendItemStack(container, player, index, value);
	}

	/* Helpers */

	public static Block getBlock(World world, int x, int y, int z) {
		// Returns null for a null world or when world.func_72899_e rejects the position, so
		// callers must handle null.
		if (world == null || !world.func_72899_e(x, y, z)) {
			return null;
		}
		return world.func_147439_a(x, y, z);
	}

	/**
	 * Box reaching range blocks out from x,y,z on every axis; range 0 is the block itself.
	 */
	public static AxisAlignedBB getAABB(int x, int y, int z, int range) {
		// The max corner adds 1 because a block spans x to x+1; for example, x = 10 and range 2
		// give 8 to 13, which is five blocks.
		return AxisAlignedBB.func_72330_a(x - range, y - range, z - range, x + range + 1, y + range + 1, z + range + 1);
	}

	/**
	 * Same as getAABB, but only the layer at y.
	 */
	public static AxisAlignedBB getAABBNoY(int x, int y, int z, int range) {
		// Height is a single block, y to y+1, while x and z reach range blocks out as in getAABB.
		return AxisAlignedBB.func_72330_a(x - range, y, z - range, x + range + 1, y + 1, z + range + 1);
	}

	/**
	 * Compares the squared distance from the block centre with 64, which means within 8 blocks,
	 * without taking a root. For example, a player 6 blocks east of and 5 blocks above the centre
	 * gives 36 + 25 = 61, which is allowed.
	 */
	public static boolean isUseableByPlayer(EntityPlayer player, int x, int y, int z) {
		double dx = player.field_70165_t - (x + 0.5D);
		double dy = player.field_70163_u - (y + 0.5D);
		double dz = player.field_70161_v - (z + 0.5D);
		return dx * dx + dy * dy + dz * dz <= 64.0D;
	}

	public static int BoolToInt(boolean b) {
		return b ? 1 : 0;
	}

	public static boolean IntToBool(int i) {
		return i != 0;
	}

	/**
	 * Surrounding spaces are trimmed; text that does not parse, including numbers outside the int
	 * range, gives 0, the same as a typed 0.
	 */
	public static int StringToInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Same as StringToInt: text that does not parse gives 0F.
	 */
	public static float StringToFloat(String s) {
		try {
			return Float.parseFloat(s.trim());
		} catch (NumberFormatException e) {
			return 0F;
		}
	}

	public static boolean itemCanSmelt(ItemStack stack) {
		// A null stack gives false without asking the furnace recipes.
		return stack != null && FurnaceRecipes.func_77602_a().func_151395_a(stack) != null;
	}

	public static boolean isNullStack(ItemStack stack) {
		// A stack whose item is null counts as empty as well.
		return stack == null || stack.func_77973_b() == null;
	}

	/**
	 * True when the stack is no block (null, no item, or an item without a block).
	 */
	public static boolean isNullStackBlock(ItemStack stack) {
		if (isNullStack(stack)) {
			return true;
		}
		Block block = Block.func_149634_a(stack.func_77973_b());
		// Both a null result and the air block count as "no block".
		return block == null || block == Blocks.field_150350_a;
	}

	public static void dropStack(World world, double x, double y, double z, ItemStack stack) {
		// Does nothing when world.field_72995_K is set, or when the stack is null or has a size of
		// 0 or less.
		if (world.field_72995_K || stack == null || stack.field_77994_a <= 0) {
			return;
		}
		world.func_72838_d(new EntityItem(world, x, y, z, stack));
	}

	/**
	 * Drops the stack in the middle of the block at x,y,z.
	 */
	public static void dropStack(World world, int x, int y, int z, ItemStack stack) {
		dropStack(world, x + 0.5D, y + 0.5D, z + 0.5D, stack);
	}

	/**
	 * Puts the stack into the inventory, topping up matching stacks first, then the empty slots.
	 * Returns what did not fit, or null when all of it went in.
	 */
	public static ItemStack insertToInventory(IInventory inv, ItemStack stack) {
		if (inv == null || stack == null) {
			return stack;
		}
		int size = inv.func_70302_i_();
		for (int i = 0; i < size && stack.field_77994_a > 0; i++) {
			ItemStack s = inv.func_70301_a(i);
			// A slot merges only if it holds the same item and damage, ItemStack.func_77970_a
			// accepts the pair, and the slot accepts the stack.
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j()
					&& ItemStack.func_77970_a(s, stack) && inv.func_94041_b(i, stack)) {
				// Room is capped by the smaller of the inventory's limit and the stack's own
				// limit; for example, limits of 64 and 16 with 10 already in the slot let 6 more
				// in.
				int max = Math.min(inv.func_70297_j_(), s.func_77976_d());
				int move = Math.min(max - s.field_77994_a, stack.field_77994_a);
				if (move > 0) {
					s.field_77994_a += move;
					stack.field_77994_a -= move;
					// The changed slot stack is written back so the inventory is told about the
					// change.
					inv.func_70299_a(i, s);
				}
			}
		}
		// The second pass fills empty slots, each up to the same smaller limit, until the stack
		// runs out.
		for (int i = 0; i < size && stack.field_77994_a > 0; i++) {
			if (inv.func_70301_a(i) == null && inv.func_94041_b(i, stack)) {
				int max = Math.min(inv.func_70297_j_(), stack.func_77976_d());
				inv.func_70299_a(i, stack.func_77979_a(Math.min(max, stack.field_77994_a)));
			}
		}
		// The input stack is changed in place, so when something is left over, the caller gets the
		// same object back with its smaller size.
		if (stack.field_77994_a <= 0) {
			return null;
		}
		return stack;
	}

	/**
	 * Breaks the block at x,y,z and puts its drops into the inventory; what does not fit is dropped
	 * at the block.
	 */
	public static boolean breakABlock(World world, Block block, int x, int y, int z, IInventory inv) {
		// Null or air counts as nothing to break and gives false; otherwise the result is true
		// even when there are no drops.
		if (block == null || block == Blocks.field_150350_a) {
			return false;
		}
		int md = world.func_72805_g(x, y, z);
		// Drops are taken with fortune 0 and before the block is removed, while its metadata can
		// still be read.
		ArrayList<ItemStack> drops = block.getDrops(world, x, y, z, md, 0);
		world.func_147468_f(x, y, z);
		if (drops != null) {
			for (int i = 0; i < drops.size(); i++) {
				// With a null inventory every drop is handed straight back, so all of it falls at
				// the block.
				ItemStack rest = insertToInventory(inv, drops.get(i));
				if (rest != null) {
					dropStack(world, x, y, z, rest);
				}
			}
		}
		return true;
	}

	/* NBT */

	public static void readInventory(NBTTagCompound data, IInventory inv) {
		// With no Items list stored, nothing is touched. Unlike the array version, slots missing
		// from the list keep their current contents.
		if (!(data.func_74781_a("Items") instanceof NBTTagList)) {
			return;
		}
		NBTTagList list = (NBTTagList) data.func_74781_a("Items");
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			// The slot is stored as a signed byte; masking with 255 gives 0 to 255, so byte -1
			// becomes slot 255. Slots beyond the inventory size are skipped.
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < inv.func_70302_i_()) {
				inv.func_70299_a(slot, ItemStack.func_77949_a(tag));
			}
		}
	}

	public static void writeInventory(NBTTagCompound data, IInventory inv) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack != null) {
				NBTTagCompound tag = new NBTTagCompound();
				// The slot index is stored in a single byte, which the readers mask back to 0 to
				// 255.
				tag.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		data.func_74782_a("Items", list);
	}

	public static void readInventory(NBTTagCompound data, ItemStack[] inv) {
		readInventory(data, inv, "Items");
	}

	public static void writeInventory(NBTTagCompound data, ItemStack[] inv) {
		writeInventory(data, inv, "Items");
	}

	public static void readInventory(NBTTagCompound data, ItemStack[] inv, String name) {
		// The array is cleared first, so any slot not in the saved list ends up null.
		Arrays.fill(inv, null);
		if (!(data.func_74781_a(name) instanceof NBTTagList)) {
			return;
		}
		NBTTagList list = (NBTTagList) data.func_74781_a(name);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < inv.length) {
				inv[slot] = ItemStack.func_77949_a(tag);
			}
		}
	}

	public static void writeInventory(NBTTagCompound data, ItemStack[] inv, String name) {
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inv.length; i++) {
			if (inv[i] != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				inv[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		data.func_74782_a(name, list);
	}

	/**
	 * Returns null when nothing was saved under name.
	 */
	public static ItemStack readItemStack(NBTTagCompound data, String name) {
		if (!(data.func_74781_a(name) instanceof NBTTagCompound)) {
			return null;
		}
		return ItemStack.func_77949_a((NBTTagCompound) data.func_74781_a(name));
	}

	/**
	 * A null stack writes nothing, so readItemStack gives null back.
	 */
	public static void writeItemStack(NBTTagCompound data, ItemStack stack, String name) {
		if (stack == null) {
			return;
		}
		NBTTagCompound tag = new NBTTagCompound();
		stack.func_77955_b(tag);
		data.func_74782_a(name, tag);
	}
}
