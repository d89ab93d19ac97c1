/*
 * Contract for tiles with a GUI: a per-player usability check, a push of info to a container and
 * server player (the same arguments the PacketMCIGUI senders take), and a changed flag.
 */
package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

public interface ITileGUI {
   boolean isGUIUseableByPlayer(EntityPlayer player);

   void sendGUIInfo(Container container, EntityPlayerMP player);

   boolean hasChanged();
}
