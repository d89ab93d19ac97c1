/*
 * Registers RenderBaseItem as the item renderer, with a separate instance for each, for the items
 * of the liquid storage block and the two power wire blocks.
 */
package eltato.mcicraft.machines.client;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

import eltato.mcicraft.core.client.base.render.RenderBaseItem;
import eltato.mcicraft.machines.CommonProxy;
import eltato.mcicraft.machines.MCICraft_Machines;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerRenderers() {
        // A block whose getBlock() is null has no item to attach a renderer to, so it is skipped.
        if (MCICraft_Machines.blockLiquidStorage.getBlock() != null) {
            MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(MCICraft_Machines.blockLiquidStorage.getBlock()), new RenderBaseItem());
        }
        // The wires' item class (ItemWire) draws itself through RenderBaseItem too.
        if (MCICraft_Machines.blockWirePower.getBlock() != null) {
            MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(MCICraft_Machines.blockWirePower.getBlock()), new RenderBaseItem());
        }
        if (MCICraft_Machines.blockWirePowerObsidian.getBlock() != null) {
            MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(MCICraft_Machines.blockWirePowerObsidian.getBlock()), new RenderBaseItem());
        }
    }
}
