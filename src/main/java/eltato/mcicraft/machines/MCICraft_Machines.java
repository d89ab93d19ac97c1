/*
 * Entry point of the machines add-on, loaded after the core mod. preInit creates one MCIBlock
 * wrapper per machine with ids counted up from IDStart, reads the config and registers the heavy
 * water fluid. It then builds the Block for each wrapper that reports itself valid, hands the
 * mod's wrappers to MCIBlockManager, and registers tile entities and the GUI handler; load and
 * postInit finish the work through the proxy and the manager. The static fields hold the wrappers
 * and the tuning values that loadConfig overwrites, and the static helpers cap, move and format
 * energy amounts.
 */
package eltato.mcicraft.machines;

import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeTile;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockMCIWire;
import eltato.mcicraft.core.util.MCIBlock;
import eltato.mcicraft.core.util.MCIBlock.EnumMCIMod;
import eltato.mcicraft.core.util.MCIBlockManager;
import eltato.mcicraft.machines.blocks.BlockElectronicFurnace;
import eltato.mcicraft.machines.blocks.BlockElectronicWorkbench;
import eltato.mcicraft.machines.blocks.BlockFluidSeperator;
import eltato.mcicraft.machines.blocks.BlockHeavyWaterConvertor;
import eltato.mcicraft.machines.blocks.BlockItemExtractor;
import eltato.mcicraft.machines.blocks.BlockLightningTower;
import eltato.mcicraft.machines.blocks.BlockLiquidStorage;
import eltato.mcicraft.machines.blocks.BlockMegaMole;
import eltato.mcicraft.machines.blocks.BlockPipeCapsule;
import eltato.mcicraft.machines.blocks.BlockPipeLiquid;
import eltato.mcicraft.machines.blocks.BlockPowerStorage;
import eltato.mcicraft.machines.blocks.BlockPump;
import eltato.mcicraft.machines.blocks.BlockReactor;
import eltato.mcicraft.machines.blocks.BlockRecycler;
import eltato.mcicraft.machines.blocks.BlockSolarPanel;
import eltato.mcicraft.machines.blocks.BlockThermoElectricGenerator;
import eltato.mcicraft.machines.blocks.BlockTidalGenerator;
import eltato.mcicraft.machines.blocks.BlockUniversalTransmogrifier;
import eltato.mcicraft.machines.blocks.BlockWirePower;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.blocks.TileElectronicWorkbench;
import eltato.mcicraft.machines.blocks.TileFluidSeperator;
import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;
import eltato.mcicraft.machines.blocks.TileItemExtractor;
import eltato.mcicraft.machines.blocks.TileLightningTower;
import eltato.mcicraft.machines.blocks.TileLiquidStorage;
import eltato.mcicraft.machines.blocks.TileMegaMole;
import eltato.mcicraft.machines.blocks.TilePipeCapsule;
import eltato.mcicraft.machines.blocks.TilePipeLiquid;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import eltato.mcicraft.machines.blocks.TilePump;
import eltato.mcicraft.machines.blocks.TileReactor;
import eltato.mcicraft.machines.blocks.TileRecycler;
import eltato.mcicraft.machines.blocks.TileSolarPanel;
import eltato.mcicraft.machines.blocks.TileThermoElectricGenerator;
import eltato.mcicraft.machines.blocks.TileTidalGenerator;
import eltato.mcicraft.machines.blocks.TileUniversalTransmogrifier;
import eltato.mcicraft.machines.blocks.TileWirePower;
import eltato.mcicraft.machines.client.gui.GUIHandler;
import eltato.mcicraft.machines.items.ItemLiquidStorage;
import eltato.mcicraft.machines.items.ItemWire;

/**
 * required-after makes FML load the core mod first, so MCICraft's creative tab, config reader and
 * block manager exist before these handlers run.
 */
@Mod(modid = "mcicraft_machines", name = "MCICraft Machines", version = "1.0.7", useMetadata = false, dependencies = "required-after:mcicraft")
public class MCICraft_Machines {

	/**
	 * Each wrapper is assigned in preInit and stays non-null afterwards, but its Block is set only
	 * when the wrapper was valid, so callers must not assume a block was built.
	 */
	public static MCIBlock blockElectronicFurnace;
	public static MCIBlock blockElectronicFurnaceActive;
	public static MCIBlock blockPowerStorage;
	public static MCIBlock blockPowerStorage2;
	public static MCIBlock blockPowerStorage3;
	public static MCIBlock blockHeavyWaterConvertor;
	public static MCIBlock blockReactor;
	public static MCIBlock blockRecycler;
	public static MCIBlock blockPump;
	public static MCIBlock blockItemExtractor;
	public static MCIBlock blockPipeCapsule;
	public static MCIBlock blockPipeLiquid;
	public static MCIBlock blockWirePower;
	public static MCIBlock blockWirePowerObsidian;
	public static MCIBlock blockLiquidStorage;
	public static MCIBlock blockSolarPanel;
	public static MCIBlock blockTidalGenerator;
	public static MCIBlock blockThermoElectricGenerator;
	public static MCIBlock blockFluidSeperator;
	public static MCIBlock blockLightningTower;
	public static MCIBlock blockUniversalTransmogrifier;
	public static MCIBlock blockElectronicWorkbench;
	public static MCIBlock blockMegaMole;

	public static Fluid fluidHeavyWater;

	/**
	 * Shared by every BuildCraft power handler of the machines.
	 */
	public static PowerHandler.PerditionCalculator ZPC = new ZeroPerditionCalculator();

	// Mod ID Start Number.
	public final static int IDStart = 3000;

	/**
	 * Tuning values start at these defaults and are replaced by loadConfig during preInit; the
	 * config descriptions print the field's value at read time, so these defaults must stay set
	 * before loadConfig runs.
	 */
	public static float MaxHWCStoredEnergy = 1000F;
	public static int liquidstorage_MaxFluid = 16000;
	public static int PHWHeat_Critical = 1000;
	public static int tidalUpdate = 100;
	/**
	 * With both peak values at 0, peak time is off, as the config description states; both are
	 * times of day.
	 */
	public static int tidalPeakStart = 0;
	public static int tidalPeakEnd = 0;
	public static float tidalPowerPerTick = 0.5F;
	public static float tidalPeakPowerPerTick = 1.0F;

	/**
	 * Every wrapper is tagged EnumMCIMod.MACHINES, the same value this class passes to each
	 * MCIBlockManager call.
	 */
	private MCIBlock regBlock(int ID, String name, String uniquename) {
		return new MCIBlock(EnumMCIMod.MACHINES, ID, name, uniquename);
	}

	/**
	 * Filled in by FML with the loaded mod object.
	 */
	@Instance("mcicraft_machines")
	public static MCICraft_Machines instance;

	/**
	 * FML injects ClientProxy on the client and CommonProxy on a dedicated server; load calls
	 * registerRenderers on it.
	 */
	@SidedProxy(clientSide = "eltato.mcicraft.machines.client.ClientProxy", serverSide = "eltato.mcicraft.machines.CommonProxy")
	public static CommonProxy proxy;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Blocks
		blockElectronicFurnace = regBlock(IDStart, "Electronic Furnace", "electronic_furnace");
		// Ids are IDStart plus consecutive offsets from 0 to 22, for example 3000 for the idle
		// furnace and 3001 for the active one.
		blockElectronicFurnaceActive = regBlock(IDStart + 1, "Electronic Furnace (Active)", "electronic_furnace_active");
		blockPowerStorage = regBlock(IDStart + 2, "Power Storage", "power_storage");
		blockPowerStorage2 = regBlock(IDStart + 3, "Power Storage Lvl2", "power_storage2");
		blockPowerStorage3 = regBlock(IDStart + 4, "Power Storage Lvl3", "power_storage3");
		blockHeavyWaterConvertor = regBlock(IDStart + 5, "Heavy Water Convertor", "heavy_water_convertor");
		blockReactor = regBlock(IDStart + 6, "Reactor", "reactor");
		blockRecycler = regBlock(IDStart + 7, "Recycler", "recycler");
		blockPump = regBlock(IDStart + 8, "Pump", "pump");
		blockItemExtractor = regBlock(IDStart + 9, "Item Extractor", "item_extractor");
		blockPipeCapsule = regBlock(IDStart + 10, "Capsule Pipe", "capsule_pipe");
		blockWirePower = regBlock(IDStart + 11, "Power Wire", "power_wire");
		blockWirePowerObsidian = regBlock(IDStart + 12, "Obsidian Power Wire", "power_wire_obsidian");
		blockLiquidStorage = regBlock(IDStart + 13, "Liquid Storage", "liquid_storage");
		blockSolarPanel = regBlock(IDStart + 14, "Solar Panel", "solar_panel");
		blockTidalGenerator = regBlock(IDStart + 15, "Tidal Generator", "tidal_generator");
		blockThermoElectricGenerator = regBlock(IDStart + 16, "Thermo-Electric Generator", "thermoelectric_generator");
		blockFluidSeperator = regBlock(IDStart + 17, "Fluid Seperator", "fluid_seperator");
		blockLightningTower = regBlock(IDStart + 18, "Lightning Tower", "lightning_tower");
		blockUniversalTransmogrifier = regBlock(IDStart + 19, "Universal Transmogrifier", "universal_transmogrifier");
		blockElectronicWorkbench = regBlock(IDStart + 20, "Electronic Workbench", "electronic_workbench");
		blockMegaMole = regBlock(IDStart + 21, "Mega Mole", "mega_mole");
		// The liquid pipe holds the last offset, 22, although its field is declared next to the
		// capsule pipe; a new block would take IDStart + 23.
		blockPipeLiquid = regBlock(IDStart + 22, "Liquid Pipe", "liquid_pipe");

		// Config. ([*/!] Don't forget to add to loadConfig())
		loadConfig(event);

		// Heavy water must exist before any heavy water convertor or reactor tile is built. If
		// another mod registered the name first, its fluid is used.
		fluidHeavyWater = new Fluid("heavywater").setUnlocalizedName("heavywater");
		FluidRegistry.registerFluid(fluidHeavyWater);
		// Reassigning from the registry keeps later code and the registry on one single Fluid
		// object.
		fluidHeavyWater = FluidRegistry.getFluid("heavywater");

		// Each block is built only when its wrapper is valid, so getBlock() may stay null later.
		if (blockElectronicFurnace.isValid() && blockElectronicFurnaceActive.isValid()) {
			// The two furnace blocks are built only when both wrappers are valid, so the idle and
			// active states exist together or not at all. The active one skips setup(): it gets
			// the same hardness and the same func_149672_a setting but no creative tab.
			blockElectronicFurnace.setBlock(setup(new BlockElectronicFurnace(false), 3.5F));
			blockElectronicFurnaceActive.setBlock(new BlockElectronicFurnace(true).func_149711_c(3.5F)
					.func_149672_a(Block.field_149777_j));
		}
		if (blockPowerStorage.isValid()) {
			// The byte 1, 2 or 3 matches the Lvl number in the wrapper's display name; all three
			// levels share the single TilePowerStorage registration.
			blockPowerStorage.setBlock(setup(new BlockPowerStorage((byte) 1), 3.5F));
		}
		if (blockPowerStorage2.isValid()) {
			blockPowerStorage2.setBlock(setup(new BlockPowerStorage((byte) 2), 3.5F));
		}
		if (blockPowerStorage3.isValid()) {
			blockPowerStorage3.setBlock(setup(new BlockPowerStorage((byte) 3), 3.5F));
		}
		if (blockHeavyWaterConvertor.isValid()) {
			blockHeavyWaterConvertor.setBlock(setup(new BlockHeavyWaterConvertor(), 3.5F));
		}
		if (blockReactor.isValid()) {
			blockReactor.setBlock(setup(new BlockReactor(), 3.5F));
		}
		if (blockRecycler.isValid()) {
			// setup returns the same Block, so further settings chain onto it before it is handed
			// to setBlock.
			blockRecycler.setBlock(setup(new BlockRecycler(), 3.5F).func_149658_d("mcicraft:recycler"));
		}
		if (blockPump.isValid()) {
			// Hardness is 2.0 for the pump and 1.0 for the item extractor, both pipes, both wires,
			// liquid storage and the transmogrifier; every other machine uses 3.5.
			blockPump.setBlock(setup(new BlockPump(), 2.0F).func_149658_d("mcicraft:pump"));
		}
		if (blockItemExtractor.isValid()) {
			blockItemExtractor.setBlock(setup(new BlockItemExtractor(), 1.0F));
		}
		if (blockPipeCapsule.isValid()) {
			blockPipeCapsule.setBlock(setup(new BlockPipeCapsule(false), 1.0F));
		}
		if (blockPipeLiquid.isValid()) {
			blockPipeLiquid.setBlock(setup(new BlockPipeLiquid(false), 1.0F));
		}
		if (blockWirePower.isValid()) {
			blockWirePower.setBlock(setup(new BlockWirePower(false), 1.0F));
			// Both wire wrappers use ItemWire as their item class; the obsidian wire differs from
			// the plain one by the true flag and an extra func_149752_b(2000.0F) call.
			blockWirePower.setItemClass(ItemWire.class);
		}
		if (blockWirePowerObsidian.isValid()) {
			blockWirePowerObsidian.setBlock(setup(new BlockWirePower(true), 1.0F).func_149752_b(2000.0F));
			blockWirePowerObsidian.setItemClass(ItemWire.class);
		}
		if (blockLiquidStorage.isValid()) {
			blockLiquidStorage.setBlock(setup(new BlockLiquidStorage(), 1.0F));
			blockLiquidStorage.setItemClass(ItemLiquidStorage.class);
		}
		if (blockSolarPanel.isValid()) {
			blockSolarPanel.setBlock(setup(new BlockSolarPanel(), 3.5F));
		}
		if (blockTidalGenerator.isValid()) {
			blockTidalGenerator.setBlock(setup(new BlockTidalGenerator(), 3.5F));
		}
		if (blockThermoElectricGenerator.isValid()) {
			blockThermoElectricGenerator.setBlock(setup(new BlockThermoElectricGenerator(), 3.5F));
		}
		if (blockFluidSeperator.isValid()) {
			blockFluidSeperator.setBlock(setup(new BlockFluidSeperator(), 3.5F));
		}
		if (blockLightningTower.isValid()) {
			blockLightningTower.setBlock(setup(new BlockLightningTower(), 3.5F).func_149658_d("mcicraft:lightningtower"));
		}
		if (blockUniversalTransmogrifier.isValid()) {
			blockUniversalTransmogrifier.setBlock(setup(new BlockUniversalTransmogrifier(), 1.0F));
		}
		if (blockElectronicWorkbench.isValid()) {
			blockElectronicWorkbench.setBlock(setup(new BlockElectronicWorkbench(), 3.5F));
		}
		if (blockMegaMole.isValid()) {
			blockMegaMole.setBlock(setup(new BlockMegaMole(), 3.5F).func_149658_d("mcicraft:megamole"));
		}

		// Register
		MCIBlockManager.INSTANCE.preInit(EnumMCIMod.MACHINES);
		// The string id is stored with each saved tile, so renaming one stops tiles saved under
		// the old id from loading. Registration happens whether or not the matching block was
		// built.
		GameRegistry.registerTileEntity(TileElectronicFurnace.class, "eltato_TileElectronicFurnace");
		GameRegistry.registerTileEntity(TilePowerStorage.class, "eltato_TilePowerStorage");
		GameRegistry.registerTileEntity(TileHeavyWaterConvertor.class, "eltato_TileHeavyWaterConvertor");
		GameRegistry.registerTileEntity(TileReactor.class, "eltato_TileReactor");
		GameRegistry.registerTileEntity(TileRecycler.class, "eltato_TileRecycler");
		GameRegistry.registerTileEntity(TilePump.class, "eltato_TilePump");
		GameRegistry.registerTileEntity(TileItemExtractor.class, "eltato_TileItemExtractor");
		GameRegistry.registerTileEntity(TilePipeCapsule.class, "eltato_TilePipeCapsule");
		GameRegistry.registerTileEntity(TilePipeLiquid.class, "eltato_TilePipeLiquid");
		GameRegistry.registerTileEntity(TileWirePower.class, "eltato_TileWirePower");
		GameRegistry.registerTileEntity(TileLiquidStorage.class, "eltato_TileLiquidStorage");
		GameRegistry.registerTileEntity(TileSolarPanel.class, "eltato_TileSolarPanel");
		GameRegistry.registerTileEntity(TileTidalGenerator.class, "eltato_TileTidalGenerator");
		GameRegistry.registerTileEntity(TileThermoElectricGenerator.class, "eltato_TileThermoElectricGenerator");
		GameRegistry.registerTileEntity(TileFluidSeperator.class, "eltato_TileFluidSeperator");
		GameRegistry.registerTileEntity(TileLightningTower.class, "eltato_TileLightningTower");
		GameRegistry.registerTileEntity(TileUniversalTransmogrifier.class, "eltato_TileUniversalTransmogrifier");
		GameRegistry.registerTileEntity(TileElectronicWorkbench.class, "eltato_TileElectronicWorkbench");
		GameRegistry.registerTileEntity(TileMegaMole.class, "eltato_TileMegaMole");

		// The handler is not stored, so only what its constructor does remains.
		new GUIHandler();
	}

	/**
	 * Applies the given hardness, the common Block.field_149777_j setting and
	 * MCICraft.tabMCICraft, and returns the same block so callers can chain more settings.
	 */
	private Block setup(Block block, float hardness) {
		return block.func_149711_c(hardness).func_149672_a(Block.field_149777_j).func_149647_a(MCICraft.tabMCICraft);
	}

	/**
	 * No recipes are given here; postInit lists every block still missing one.
	 */
	@EventHandler
	public void load(FMLInitializationEvent event) {
		// The active furnace only replaces the idle one while it works, so it needs no recipe.
		blockElectronicFurnaceActive.setNoRecipe();

		// Renders
		proxy.registerRenderers();
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// FML calls postInit after every mod's init, so the manager sees recipes added in any load
		// handler.
		MCIBlockManager.INSTANCE.postInit(EnumMCIMod.MACHINES);
	}

	/**
	 * Called once from preInit, after all wrappers exist and before any block is built. Each
	 * GetConfigPropertyAdv call gets the field's current value both as the default argument and
	 * inside its description text.
	 */
	public void loadConfig(FMLPreInitializationEvent event) {
		MCIBlockManager.INSTANCE.config(EnumMCIMod.MACHINES);

		// ---Block Variables---

		MaxHWCStoredEnergy = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxHWCStoredEnergy",
				MaxHWCStoredEnergy, "Energy (MJ) the Heavy Water Convertor can store. Default: " + MaxHWCStoredEnergy);

		liquidstorage_MaxFluid = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "liquidstorage_MaxFluid",
				liquidstorage_MaxFluid, "Fluid (mB) one Liquid Storage block holds. Default: " + liquidstorage_MaxFluid);

		PHWHeat_Critical = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "PHWHeat_Critical", PHWHeat_Critical,
				"Heat above which the Reactor is critical. Default: " + PHWHeat_Critical);

		tidalUpdate = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalUpdate", tidalUpdate,
				"Ticks between the Tidal Generator's water scans. Default: " + tidalUpdate);
		// Used as a divisor, so at least 1.
		if (tidalUpdate < 1) {
			// For example, a configured 0 or -5 becomes 1.
			tidalUpdate = 1;
		}

		// Both peak values are read as plain ints; the 0 to 23999 range appears in the description
		// but is not enforced here.
		tidalPeakStart = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPeakStart", tidalPeakStart,
				"Time of day (0-23999) the Tidal Generator's peak starts. Start and end both 0 disables peak time. Default: "
						+ tidalPeakStart);
		tidalPeakEnd = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPeakEnd", tidalPeakEnd,
				"Time of day (0-23999) the Tidal Generator's peak ends. Default: " + tidalPeakEnd);

		tidalPowerPerTick = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPowerPerTick",
				tidalPowerPerTick, "Energy (MJ) per tick the Tidal Generator makes with full water. Default: "
						+ tidalPowerPerTick);
		tidalPeakPowerPerTick = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPeakPowerPerTick",
				tidalPeakPowerPerTick, "Energy (MJ) per tick the Tidal Generator makes with full water at peak time. Default: "
						+ tidalPeakPowerPerTick);
	}

	/**
	 * Caps a transfer at MCICraft.MaxPowerTransfer; 0 means no cap.
	 */
	public static float LimitPowerTransfer(float power) {
		// A MaxPowerTransfer of 0 or less leaves power unchanged; with a cap of 50, 80 becomes 50
		// and 30 stays 30.
		if (MCICraft.MaxPowerTransfer > 0) {
			return Math.min(power, MCICraft.MaxPowerTransfer);
		}
		return power;
	}

	/**
	 * An amount of MJ as the screens show it, with one decimal.
	 */
	public static String MJToPowerFormat(float mj) {
		// String.format uses the default locale, so some systems show a comma; 12.34 gives "12.3".
		return String.format("%.1f", mj);
	}

	/**
	 * An amount of MJ with its unit, for capacities.
	 */
	public static String MJToPowerFormat2(float mj) {
		// The cast drops the fraction toward zero: 999.9 gives "999 MJ" and -0.5 gives "0 MJ".
		return (long) mj + " MJ";
	}

	/**
	 * An amount of RF as the screens show it; their maxima are in RF too.
	 */
	public static String RFToPowerFormat(int rf) {
		return "" + rf;
	}

	public static long MJToPowerFormatL(float mj) {
		// Same truncation as MJToPowerFormat2, but without the unit.
		return (long) mj;
	}

	/**
	 * Moves the handler's energy into stored, up to max; the rest stays in the handler. Returns the
	 * new stored value.
	 */
	public static float extractEnergyFromPH(PowerHandler ph, float stored, float max) {
		// Example: stored 900, max 1000 and 250 in the handler leaves room for 100, so the handler
		// keeps 150 and stored becomes 1000; with 60 in the handler instead, stored becomes 960
		// and the handler is emptied. Nothing moves when stored is already at max or the handler
		// holds 0 or less.
		if (stored < max) {
			float energyStored = (float) ph.getEnergyStored();
			if (energyStored > 0) {
				if (energyStored <= max - stored) {
					stored += energyStored;
					ph.setEnergy(0);
				} else {
					// Here energyStored is larger than the room, so the difference is positive;
					// the max with 0 only keeps a negative value from being set.
					ph.setEnergy(Math.max(energyStored - (max - stored), 0));
					stored = max;
				}
			}
		}
		// Clamps a stored value that arrived above max even when nothing was extracted: 1200 with
		// max 1000 returns 1000, and the handler is left untouched.
		if (stored > max) {
			stored = max;
		}
		return stored;
	}

	/**
	 * True when the held item connects to machines (a lever or an MCI wire), so a click places it
	 * instead of opening the GUI.
	 */
	public static boolean playerHasPipeorLeverInHand(EntityPlayer player) {
		// A null player or an empty hand counts as holding no item.
		ItemStack stack = player != null ? player.func_71045_bC() : null;
		if (stack == null || stack.func_77973_b() == null) {
			return false;
		}
		// Compared by identity with the lever block's item.
		if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150442_at)) {
			return true;
		}
		return BlockMCIWire.isMCIWire(stack);
	}

	public static boolean isPowerPipe(TileEntity tile) {
		// instanceof is false for null, so a missing tile is not a power pipe; only BuildCraft
		// pipe tiles of type POWER count.
		return tile instanceof IPipeTile && ((IPipeTile) tile).getPipeType() == IPipeTile.PipeType.POWER;
	}
}
