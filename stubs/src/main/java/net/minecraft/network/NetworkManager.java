// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetworkManager (only the members this project calls).
// The stand-in delivers packets directly; no connection exists.
package net.minecraft.network;

public class NetworkManager {
}
