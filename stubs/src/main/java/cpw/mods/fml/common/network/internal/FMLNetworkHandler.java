// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.internal.FMLNetworkHandler (only the members this project uses).
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {

	/**
	 * As FML in single player: for the server player the mod's GUI handler gives the server
	 * container (null: nothing opens), which becomes the player's open container under its next
	 * window id; then, as the client does on FML's OpenGui message, the client screen from the
	 * handler is shown for the client player, its container taking the same window id. For a
	 * client player only the client part runs (with no window id).
	 */
	public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) {
			return;
		}
		if (player instanceof EntityPlayerMP) {
			EntityPlayerMP playerMP = (EntityPlayerMP) player;
			Container container = (Container) handler.getServerGuiElement(modGuiId, playerMP, world, x, y, z);
			if (container == null) {
				return;
			}
			playerMP.func_71117_bO();
			int windowId = playerMP.field_71139_cq;
			playerMP.field_71070_bA = container;
			// Unlike FML, the player is not added as a crafter of the container here.
			container.field_75152_c = windowId;
			openClient(handler, modGuiId, x, y, z, windowId);
		} else {
			openClient(handler, modGuiId, x, y, z, 0);
		}
	}

	private static void openClient(IGuiHandler handler, int modGuiId, int x, int y, int z, int windowId) {
		Minecraft mc = Minecraft.func_71410_x();
		Object screen = handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z);
		mc.func_147108_a((GuiScreen) screen);
		if (screen instanceof GuiContainer) {
			Container container = ((GuiContainer) screen).field_147002_h;
			container.field_75152_c = windowId;
			mc.field_71439_g.field_71070_bA = container;
		}
	}
}
