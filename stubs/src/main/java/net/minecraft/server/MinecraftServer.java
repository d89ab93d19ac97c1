// Stand-in for Minecraft 1.7.10's net.minecraft.server.MinecraftServer (only the members this project calls).
// One server always exists in the stand-in; its configuration manager lists the server players.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
	private static MinecraftServer mcServer = new MinecraftServer();
	private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager(this);

	/** getServer */
	public static MinecraftServer func_71276_C() {
		return mcServer;
	}

	/** getConfigurationManager */
	public ServerConfigurationManager func_71203_ab() {
		return this.serverConfigManager;
	}
}
