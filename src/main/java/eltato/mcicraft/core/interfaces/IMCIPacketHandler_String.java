/*
 * Callback taking a player, block coordinates, a String value and an extra byte.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler_String {
    void HandlePacket(EntityPlayer player, int x, int y, int z, String value, byte extra);
}
