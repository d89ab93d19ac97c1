/*
 * GUI handler that registers itself for the farming mod as soon as it is constructed. For a given
 * id the server side builds the container and the client side builds the matching screen, both
 * from the player's inventory and the tile at x,y,z.
 */
package eltato.mcicraft.farming.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.farming.MCICraft_Farming;
import eltato.mcicraft.farming.client.container.ContainerAutoFarmer;
import eltato.mcicraft.farming.client.container.ContainerAutoForrest;
import eltato.mcicraft.farming.client.container.ContainerTrough;

/**
 * Maps the farming GUI ids (0 trough, 1 auto farmer, 2 auto forrest) to a server Container and a
 * client screen; each needs a tile entity at x,y,z.
 */
public class GUIHandler implements IGuiHandler {

	public GUIHandler() {
		NetworkRegistry.INSTANCE.registerGuiHandler(MCICraft_Farming.instance, this);
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity entity = world.func_147438_o(x, y, z);
		// A missing tile, or an id outside 0 to 2, gives null, so no GUI opens.
		if (entity == null) { return null; }
		switch (ID) {
			case 0:
				// The tile is passed on without a type check, so each id must only be opened on
				// its own block, and the client cases must keep the same ids as the server ones.
				return new ContainerTrough(player.field_71071_by, entity);
			case 1:
				return new ContainerAutoFarmer(player.field_71071_by, entity);
			case 2:
				return new ContainerAutoForrest(player.field_71071_by, entity);
			default:
				return null;
		}
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity entity = world.func_147438_o(x, y, z);
		if (entity == null) { return null; }
		switch (ID) {
			case 0:
				return new GUIContainerTrough(player.field_71071_by, entity);
			case 1:
				return new GUIContainerAutoFarmer(player.field_71071_by, entity);
			case 2:
				return new GUIContainerAutoForrest(player.field_71071_by, entity);
			default:
				return null;
		}
	}
}
