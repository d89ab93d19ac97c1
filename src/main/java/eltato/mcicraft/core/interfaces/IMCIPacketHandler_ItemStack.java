/*
 * Implemented by blocks that receive a PacketMCI ItemStack value addressed to their coordinates.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IMCIPacketHandler_ItemStack {
    void HandlePacket(EntityPlayer player, int x, int y, int z, ItemStack value, byte extra);
}
