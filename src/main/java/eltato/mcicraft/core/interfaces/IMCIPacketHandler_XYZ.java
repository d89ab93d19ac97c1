/*
 * Callback taking a player, block coordinates, three int values and an extra byte.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IMCIPacketHandler_XYZ {
   void HandlePacket_XYZ(EntityPlayer player, int x, int y, int z, int valueX, int valueY, int valueZ, byte extra);
}
