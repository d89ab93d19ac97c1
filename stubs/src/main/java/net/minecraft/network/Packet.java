// Stand-in for Minecraft 1.7.10's net.minecraft.network.Packet (only the members this project calls).
package net.minecraft.network;

import java.io.IOException;

public abstract class Packet {
	/** readPacketData */
	public abstract void func_148837_a(PacketBuffer buf) throws IOException;

	/** writePacketData */
	public abstract void func_148840_b(PacketBuffer buf) throws IOException;

	/** processPacket */
	public abstract void func_148833_a(INetHandler handler);
}
