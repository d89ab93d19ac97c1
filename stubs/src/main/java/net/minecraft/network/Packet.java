// Stand-in for Minecraft 1.7.10's net.minecraft.network.Packet (only the members this project calls).
package net.minecraft.network;

public abstract class Packet {
}
