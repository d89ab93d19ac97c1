// Stand-in for Minecraft 1.7.10's net.minecraft.server.management.ServerConfigurationManager (only the members this project calls).
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
	/** playerEntityList */
	public final List field_72404_b = new ArrayList();
	private final MinecraftServer mcServer;

	public ServerConfigurationManager(MinecraftServer server) {
		this.mcServer = server;
	}

	/** getServerInstance */
	public MinecraftServer func_72365_p() {
		return this.mcServer;
	}

	/** getCurrentPlayerCount */
	public int func_72394_k() {
		return this.field_72404_b.size();
	}

	/** func_152612_a: getPlayerByUsername */
	public EntityPlayerMP func_152612_a(String name) {
		for (Object o : this.field_72404_b) {
			EntityPlayerMP p = (EntityPlayerMP) o;
			if (p.func_70005_c_().equalsIgnoreCase(name)) {
				return p;
			}
		}
		return null;
	}

	/** sendChatMsg: to every player */
	public void func_148539_a(IChatComponent message) {
		for (Object o : this.field_72404_b) {
			((EntityPlayerMP) o).func_145747_a(message);
		}
	}
}
