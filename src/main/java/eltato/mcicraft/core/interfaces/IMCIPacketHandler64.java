/*
 * Implemented by blocks that receive a PacketMCI long value at their coordinates.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler64 {
   void HandlePacket(EntityPlayer player, int x, int y, int z, long value, byte extra);
}
