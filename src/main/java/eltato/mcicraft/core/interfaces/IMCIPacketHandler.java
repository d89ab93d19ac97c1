/*
 * Implemented by blocks that receive a PacketMCI short value at their coordinates.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler {
   void HandlePacket(EntityPlayer player, int x, int y, int z, short value, byte extra);
}
