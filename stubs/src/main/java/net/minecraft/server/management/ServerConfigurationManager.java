// Stand-in for Minecraft 1.7.10's net.minecraft.server.management.ServerConfigurationManager (only the members this project calls).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager {
	/** playerEntityList */
	public final List field_72404_b = new ArrayList();

	public ServerConfigurationManager(MinecraftServer server) {
	}
}
