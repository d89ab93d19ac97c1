/*
 * Implemented by blocks that receive a PacketMCI float value at their coordinates.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler_Float {
    void HandlePacket(EntityPlayer player, int x, int y, int z, float value, byte extra);
}
