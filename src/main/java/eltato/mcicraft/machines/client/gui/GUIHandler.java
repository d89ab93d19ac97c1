/*
 * Maps GUI ids to the machine screens through the FML IGuiHandler. On the server, each id builds
 * the matching container over the player's inventory and the tile entity at the given position. On
 * the client, the same id builds the GUI screen. The two switches must stay in step. Ids 0 to 8
 * cover power storage, reactor, electronic furnace, heavy water convertor, recycler, pump, item
 * extractor, electronic workbench and mega mole.
 */
package eltato.mcicraft.machines.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerElectronicFurnace;
import eltato.mcicraft.machines.client.container.ContainerElectronicWorkbench;
import eltato.mcicraft.machines.client.container.ContainerHeavyWaterConvertor;
import eltato.mcicraft.machines.client.container.ContainerItemExtractor;
import eltato.mcicraft.machines.client.container.ContainerMegaMole;
import eltato.mcicraft.machines.client.container.ContainerPowerStorage;
import eltato.mcicraft.machines.client.container.ContainerPump;
import eltato.mcicraft.machines.client.container.ContainerReactor;
import eltato.mcicraft.machines.client.container.ContainerRecycler;

public class GUIHandler implements IGuiHandler {

	/**
	 * Creating an instance registers it with NetworkRegistry for MCICraft_Machines.instance;
	 * nothing else in this class does the registration.
	 */
	public GUIHandler() {
		NetworkRegistry.INSTANCE.registerGuiHandler(
				MCICraft_Machines.instance, this);
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world,
			int x, int y, int z) {
		TileEntity entity = world.func_147438_o(x, y, z);

		// With no tile entity at the position no container is opened, and unknown ids also return
		// null.
		if (entity == null) {
			return null;
		}
		switch (id) {
		case 0:
			return new ContainerPowerStorage(player.field_71071_by, entity);
		case 1:
			return new ContainerReactor(player.field_71071_by, entity);
		case 2:
			return new ContainerElectronicFurnace(player.field_71071_by, entity);
		case 3:
			return new ContainerHeavyWaterConvertor(player.field_71071_by,
					entity);
		case 4:
			return new ContainerRecycler(player.field_71071_by, entity);
		case 5:
			return new ContainerPump(player.field_71071_by, entity);
		case 6:
			return new ContainerItemExtractor(player.field_71071_by, entity);
		case 7:
			return new ContainerElectronicWorkbench(player.field_71071_by,
					entity);
		case 8:
			return new ContainerMegaMole(player.field_71071_by, entity);
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world,
			int x, int y, int z) {
		TileEntity entity = world.func_147438_o(x, y, z);

		// The client checks the same condition, so both sides return null for an empty position.
		if (entity == null) {
			return null;
		}

		switch (id) {
		case 0:
			return new GUIContainerPowerStorage(player.field_71071_by, entity);
		case 1:
			return new GUIContainerReactor(player.field_71071_by, entity);
		case 2:
			return new GUIContainerElectronicFurnace(player.field_71071_by,
					entity);
		case 3:
			return new GUIContainerHeavyWaterConvertor(player.field_71071_by,
					entity);
		case 4:
			return new GUIContainerRecycler(player.field_71071_by, entity);
		case 5:
			return new GUIContainerPump(player.field_71071_by, entity);
		case 6:
			return new GUIContainerItemExtractor(player.field_71071_by, entity);
		case 7:
			return new GUIContainerElectronicWorkbench(player.field_71071_by,
					entity);
		case 8:
			return new GUIContainerMegaMole(player.field_71071_by, entity);
		default:
			return null;
		}
	}
}
