/*
 * Client screen for the storage crate that only wraps a ContainerStorageCrate for the given
 * inventory and tile entity, with the crate texture and two fixed dimensions.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.container.ContainerStorageCrate;

public class GUIContainerStorageCrate extends GUIContainerBase
{

    public GUIContainerStorageCrate(InventoryPlayer invPlayer, TileEntity entity)
    {
        super(new ContainerStorageCrate(invPlayer, entity), "textures/gui/storagecrate.png");
        this.field_146999_f = 248;
        this.field_147000_g = 238;
    }

}
