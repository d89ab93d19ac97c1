/*
 * Defines a recycler block on BlockBaseInventory that creates a TileRecycler for each placed
 * block.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockRecycler extends BlockBaseInventory
{
    public BlockRecycler() {
        // Passes the stone material, the value 4 and the mod instance to the base inventory block.
        super(Material.field_151576_e,4,MCICraft_Machines.instance);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileRecycler();
    }

}
