// Stand-in for Minecraft 1.7.10's net.minecraft.server.MinecraftServer (only the members this project calls).
// One server always exists in the stand-in; its configuration manager lists the server players, and its
// overworld is the world the start made last.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.World;

public class MinecraftServer {
	private static MinecraftServer mcServer = new MinecraftServer();
	private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager(this);
	/** worldServers: the overworld only */
	public final World[] field_71305_c = new World[1];

	/** getServer */
	public static MinecraftServer func_71276_C() {
		return mcServer;
	}

	/** worldServerForDimension (null for a dimension the stand-in does not run) */
	public World func_71218_a(int dimension) {
		return dimension == 0 ? this.field_71305_c[0] : null;
	}

	/** getConfigurationManager */
	public ServerConfigurationManager func_71203_ab() {
		return this.serverConfigManager;
	}
}
