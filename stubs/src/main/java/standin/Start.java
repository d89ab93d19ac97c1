// Stand-in for the game's start (FML's loader plus a single player game): loads the mods as FML does and
// builds a server world and a client world with a player in each. Not part of the mods.
package standin;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Use: {@code Start s = Start.load(dir);} The first call in a JVM loads the mods (configs in
 * dir/config); every call gives a fresh server world ({@link #world}) and client world
 * ({@link #clientWorld}, mirrored from the server world) with a server player ({@link #player}) and
 * a client player ({@link #clientPlayer}) at 0.5, 64, 0.5. {@link #tick(int)} runs both worlds,
 * {@link #rightClick(int, int, int)} right-clicks a block, {@link #generateChunk(int, int)} runs the
 * world generators for a new chunk.
 */
public class Start {

	/** The @Mod classes FML would find in the mods folder; those not on the classpath are skipped. */
	public static final String[] MOD_CLASSES = { "eltato.mcicraft.core.MCICraft", "eltato.mcicraft.machines.MCICraft_Machines",
			"eltato.mcicraft.farming.MCICraft_Farming" };

	/** The loaded mods by mod id, in load order. */
	public static final Map<String, Object> mods = new LinkedHashMap<String, Object>();

	private static boolean loaded = false;
	private static RuntimeException loadFailure = null;

	public World world;
	public WorldClient clientWorld;
	public EntityPlayerMP player;
	public EntityClientPlayerMP clientPlayer;

	public static synchronized Start load(File gameDir) {
		if (!loaded) {
			loaded = true;
			try {
				loadMods(gameDir);
			} catch (RuntimeException e) {
				loadFailure = e;
				throw e;
			}
		} else if (loadFailure != null) {
			throw loadFailure;
		}
		return new Start();
	}

	private Start() {
		Minecraft mc = Minecraft.func_71410_x();
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(Charset.forName("UTF-8"))), "Player");

		world = new World(false);
		clientWorld = new WorldClient();
		world.clientMirror = clientWorld;
		MinecraftServer.func_71276_C().field_71305_c[0] = world;
		mc.func_71403_a(clientWorld);

		player = new EntityPlayerMP(world, profile);
		player.field_70165_t = 0.5D;
		player.field_70163_u = 64D;
		player.field_70161_v = 0.5D;
		player.field_71075_bZ.field_75098_d = false;
		world.func_72838_d(player);
		List players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
		players.clear();
		players.add(player);

		clientPlayer = new EntityClientPlayerMP(clientWorld, profile);
		clientPlayer.field_70165_t = 0.5D;
		clientPlayer.field_70163_u = 64D;
		clientPlayer.field_70161_v = 0.5D;
		clientPlayer.field_71075_bZ.field_75098_d = false;
		clientWorld.func_72838_d(clientPlayer);
		mc.field_71439_g = clientPlayer;
	}

	/** Runs n ticks of the server world, each followed by one of the client world. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			world.tick();
			clientWorld.tick();
		}
	}

	/**
	 * The host's right-click on a block (top face, centre): as the game, the client calls the
	 * block's onBlockActivated for the client player first, then the server for the server player.
	 * Returns the server's answer.
	 */
	public boolean rightClick(int x, int y, int z) {
		clientWorld.func_147439_a(x, y, z).func_149727_a(clientWorld, x, y, z, clientPlayer, 1, 0.5F, 0.5F, 0.5F);
		return world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
	}

	/** The server populating a newly generated chunk: every registered IWorldGenerator runs for it. */
	public void generateChunk(int chunkX, int chunkZ) {
		GameRegistry.generateWorld(chunkX, chunkZ, world);
	}

	public static void main(String[] args) {
		Start start = load(new File("run"));
		start.tick(20);
		System.out.println("[Start] ran 20 ticks; world time " + start.world.func_72820_D());
	}

	// ---- loading, as FML: construct, inject @Instance/@SidedProxy, then preInit, init, postInit for all ----

	private static void loadMods(File gameDir) {
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();

		List<Class<?>> found = new ArrayList<Class<?>>();
		for (String name : MOD_CLASSES) {
			try {
				found.add(Class.forName(name, false, Start.class.getClassLoader()));
			} catch (ClassNotFoundException e) {
				// not in this build
			}
		}

		List<Class<?>> ordered = sortByDependencies(found);

		for (Class<?> cls : ordered) {
			Mod mod = cls.getAnnotation(Mod.class);
			GameRegistry.activeModId = mod.modid();
			try {
				mods.put(mod.modid(), cls.newInstance());
			} catch (Exception e) {
				throw new RuntimeException("Cannot construct mod " + mod.modid(), e);
			} finally {
				GameRegistry.activeModId = "minecraft";
			}
		}
		for (Map.Entry<String, Object> entry : mods.entrySet()) {
			inject(entry.getKey(), entry.getValue());
		}

		for (Map.Entry<String, Object> entry : mods.entrySet()) {
			runPhase(entry.getKey(), entry.getValue(), new FMLPreInitializationEvent(configDir, entry.getKey()));
		}
		FMLInitializationEvent init = new FMLInitializationEvent();
		for (Map.Entry<String, Object> entry : mods.entrySet()) {
			runPhase(entry.getKey(), entry.getValue(), init);
		}
		FMLPostInitializationEvent postInit = new FMLPostInitializationEvent();
		for (Map.Entry<String, Object> entry : mods.entrySet()) {
			runPhase(entry.getKey(), entry.getValue(), postInit);
		}
		// The client's texture maps load: every registered block and item registers its icons.
		TextureMap blockIcons = new TextureMap(), itemIcons = new TextureMap();
		for (Object block : Block.field_149771_c) {
			((Block) block).func_149651_a(blockIcons);
		}
		for (Object item : Item.field_150901_e) {
			((Item) item).func_94581_a(itemIcons);
		}

		printRegistered();
	}

	/**
	 * Keeps the given order except that a mod comes after every mod its dependencies name with
	 * "after:" or "required-after:"; a "required-after:" mod that is absent stops the load, as FML.
	 */
	private static List<Class<?>> sortByDependencies(List<Class<?>> found) {
		Map<String, Class<?>> byId = new LinkedHashMap<String, Class<?>>();
		Map<String, List<String>> after = new LinkedHashMap<String, List<String>>();
		for (Class<?> cls : found) {
			Mod mod = cls.getAnnotation(Mod.class);
			byId.put(mod.modid(), cls);
			List<String> deps = new ArrayList<String>();
			for (String dep : mod.dependencies().split(";")) {
				dep = dep.trim();
				int colon = dep.indexOf(':');
				if (colon < 0) {
					continue;
				}
				String kind = dep.substring(0, colon);
				String id = dep.substring(colon + 1);
				int at = id.indexOf('@');
				// The version range after "@" is dropped and never checked here. FML, by contrast,
				// checks a required mod's version against it.
				if (at >= 0) {
					id = id.substring(0, at);
				}
				// Unlike FML, which also orders mods by "before:" and "required-before:", such
				// entries never move a mod here. A "required-" one must still name a mod that is
				// present.
				if (kind.equals("required-after") || kind.equals("after")) {
					deps.add(id);
				}
				if (kind.startsWith("required-") && !id.equals("Forge") && !id.equals("FML") && !isPresent(id, found)) {
					throw new RuntimeException("Mod " + mod.modid() + " requires the missing mod " + id);
				}
			}
			after.put(mod.modid(), deps);
		}
		List<Class<?>> ordered = new ArrayList<Class<?>>();
		List<String> placed = new ArrayList<String>();
		while (placed.size() < byId.size()) {
			boolean progress = false;
			for (Map.Entry<String, Class<?>> entry : byId.entrySet()) {
				if (placed.contains(entry.getKey())) {
					continue;
				}
				boolean ready = true;
				for (String dep : after.get(entry.getKey())) {
					if (byId.containsKey(dep) && !placed.contains(dep)) {
						ready = false;
					}
				}
				if (ready) {
					placed.add(entry.getKey());
					ordered.add(entry.getValue());
					progress = true;
					break;
				}
			}
			if (!progress) {
				throw new RuntimeException("Mod dependency cycle among " + byId.keySet());
			}
		}
		return ordered;
	}

	private static boolean isPresent(String modId, List<Class<?>> found) {
		for (Class<?> cls : found) {
			if (cls.getAnnotation(Mod.class).modid().equals(modId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fills the mod class's static @Instance fields (empty value: this mod, else the named mod)
	 * and its static @SidedProxy fields with a new instance of the client side class (single
	 * player client).
	 */
	private static void inject(String modId, Object instance) {
		for (Field field : instance.getClass().getDeclaredFields()) {
			try {
				Mod.Instance inst = field.getAnnotation(Mod.Instance.class);
				if (inst != null) {
					String target = inst.value().isEmpty() ? modId : inst.value();
					field.setAccessible(true);
					field.set(Modifier.isStatic(field.getModifiers()) ? null : instance, mods.get(target));
				}
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					Object proxyInstance = Class.forName(proxy.clientSide()).newInstance();
					field.setAccessible(true);
					field.set(null, proxyInstance);
				}
			} catch (Exception e) {
				throw new RuntimeException("Cannot fill " + field + " of mod " + modId, e);
			}
		}
	}

	/** Calls the mod's @EventHandler methods taking this event's class, with the mod active. */
	private static void runPhase(String modId, Object instance, Object event) {
		GameRegistry.activeModId = modId;
		try {
			for (Method method : instance.getClass().getDeclaredMethods()) {
				if (method.getAnnotation(Mod.EventHandler.class) != null && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0] == event.getClass()) {
					method.setAccessible(true);
					method.invoke(instance, event);
				}
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Mod " + modId + " failed in " + event.getClass().getSimpleName(), e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			GameRegistry.activeModId = "minecraft";
		}
	}

	private static void printRegistered() {
		for (Map.Entry<String, Object> entry : mods.entrySet()) {
			Mod mod = entry.getValue().getClass().getAnnotation(Mod.class);
			GameRegistry.Registered r = GameRegistry.registered(entry.getKey());
			System.out.println("[Start] loaded " + mod.modid() + " (" + mod.name() + " " + mod.version() + "): " + r.blocks.size()
					+ " blocks, " + r.items.size() + " items, " + r.tileEntities.size() + " tile entities, " + r.entities.size()
					+ " entities, " + r.messages.size() + " messages, " + r.recipes + " recipes, "
					+ r.guiHandlers.size() + " GUI handlers, " + r.worldGenerators + " world generators");
			print("blocks", r.blocks);
			print("items", r.items);
			print("tile entities", r.tileEntities);
			print("entities", r.entities);
			print("messages", r.messages);
		}
	}

	private static void print(String what, List<String> names) {
		if (!names.isEmpty()) {
			System.out.println("[Start]     " + what + ": " + names);
		}
	}
}
