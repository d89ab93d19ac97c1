// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetHandlerPlayServer (only the members this project calls).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
	/** netManager */
	public final NetworkManager field_147371_a;
	/** playerEntity */
	public EntityPlayerMP field_147369_b;
	private final MinecraftServer serverController;

	public NetHandlerPlayServer(MinecraftServer server, NetworkManager net, EntityPlayerMP player) {
		this.serverController = server;
		this.field_147371_a = net;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/** sendPacket: nothing to send in the stand-in */
	public void func_147359_a(Packet packet) {
	}
}
