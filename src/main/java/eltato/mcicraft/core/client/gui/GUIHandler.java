package eltato.mcicraft.core.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.container.ContainerItemCollector;
import eltato.mcicraft.core.client.container.ContainerMole;
import eltato.mcicraft.core.client.container.ContainerMovableControler;
import eltato.mcicraft.core.client.container.ContainerParticleSpawner;
import eltato.mcicraft.core.client.container.ContainerSound;
import eltato.mcicraft.core.client.container.ContainerStorageCrate;
import eltato.mcicraft.core.client.container.ContainerStructureSaver;

/**
 * Maps each GUI id to a server Container and a client screen. The two switches must stay in step,
 * so that the id for a container on one side names its matching screen on the other.
 */
public class GUIHandler implements IGuiHandler
{

    public GUIHandler()
    {
        // Registering happens in the constructor, so creating this handler is what makes its GUIs
        // openable.
        NetworkRegistry.INSTANCE.registerGuiHandler(MCICraft.instance, this);
    }

    @Override
    /**
     * Returns a Server side Container to be displayed to the user.
     *
     * @param ID
     *            The Gui ID Number
     * @param player
     *            The player viewing the Gui
     * @param world
     *            The current world
     * @param x
     *            X Position
     * @param y
     *            Y Position
     * @param z
     *            Z Position
     * @return A Container object for this ID; or null if no container
     */
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        TileEntity entity = world.func_147438_o(x, y, z);
        // Every id except 6 needs a tile entity at x,y,z and returns null without one. Id 6, the
        // structure saver, ignores the position.
        if (entity == null && ID != 6)
        {
            return null;
        }
        switch (ID)
        {
            case 0:
                return new ContainerMole(player.field_71071_by, entity);
            case 1:
                return new ContainerItemCollector(player.field_71071_by, entity);
            case 2:
                return new ContainerMovableControler(player.field_71071_by, entity);
            case 3:
                return new ContainerParticleSpawner(player.field_71071_by, entity);
            case 4:
                return new ContainerSound(player.field_71071_by, entity);
            case 5:
                return new ContainerStorageCrate(player.field_71071_by, entity);
            case 6:
                return new ContainerStructureSaver(player.field_71071_by);
            default:
                // Unknown ids open nothing.
                return null;
        }
    }

    @Override
    /**
     * Returns a client side GuiScreen to be displayed to the user.
     *
     * @param ID
     *            The Gui ID Number
     * @param player
     *            The player viewing the Gui
     * @param world
     *            The current world
     * @param x
     *            X Position
     * @param y
     *            Y Position
     * @param z
     *            Z Position
     * @return A GuiScreen to be displayed to the user, null if none.
     */
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        TileEntity entity = world.func_147438_o(x, y, z);
        // Uses the same null-tile rule as the server side, so both sides agree on when a GUI
        // opens.
        if (entity == null && ID != 6)
        {
            return null;
        }
        switch (ID)
        {
            case 0:
                return new GUIContainerMole(player.field_71071_by, entity);
            case 1:
                return new GUIContainerItemCollector(player.field_71071_by, entity);
            case 2:
                return new GUIContainerMovableControler(player.field_71071_by, entity);
            case 3:
                return new GUIContainerParticleSpawner(player.field_71071_by, entity);
            case 4:
                return new GUIContainerSound(player.field_71071_by, entity);
            case 5:
                return new GUIContainerStorageCrate(player.field_71071_by, entity);
            case 6:
                return new GUIContainerStructureSaver(player.field_71071_by);
            default:
                // Unknown ids open nothing, matching getServerGuiElement.
                return null;
        }
    }

}
