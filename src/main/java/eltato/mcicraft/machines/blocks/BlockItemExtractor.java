/*
 * Defines a pipe-capsule block backed by a TileItemExtractor. Right-clicking with an empty hand or
 * an ordinary item opens GUI id 6 on the server, while wires and hammers are left to their own
 * handling. The two HandlePacket overloads take GUI edits from a player and apply them to the
 * extractor tile at the given coordinates in that player's world: either an item stack into a
 * slot, or a short as the mode.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v3.IMCIHammer;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_ItemStack;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockItemExtractor extends BlockPipeCapsule implements
                                                         IMCIPacketHandler, IMCIPacketHandler_ItemStack {
    public BlockItemExtractor() {
           super(false);
    }

    @Override
    public TileEntity func_149915_a(World var1, int var2) {
           return new TileItemExtractor();
    }

    public void func_149651_a(IIconRegister par1IconRegister) {
           // The parent registers its icons first, and the extractor icon then replaces whatever
           // the parent put in texture.
           super.func_149651_a(par1IconRegister);
           this.texture = par1IconRegister
                                 .func_94245_a("mcicraft:capsulewireextract");
    }

    @Override
    public boolean func_149727_a(World world, int x, int y,
                                           int z, EntityPlayer player, int side, float hitX, float hitY,
                                           float hitZ) {
           ItemStack stack = player != null ? player.func_71045_bC() : null;
           // Returning false leaves the click to the held item, so placing a wire or using a
           // hammer on the block does not open the GUI.
           if(isMCIWire(stack))return false;
           if(stack != null && stack.func_77973_b() instanceof IMCIHammer)return false;
           if (!world.field_72995_K) {
                 FMLNetworkHandler.openGui(player,
                              MCICraft_Machines.instance, 6, world, x, y, z);
           }
           return true;
    }

    @Override
    public void HandlePacket(EntityPlayer player, int x, int y,
                                  int z, ItemStack i, byte id) {
           TileEntity tile = player.field_70170_p
                                 .func_147438_o(x, y, z);
           if (tile != null && (tile instanceof TileItemExtractor)) {
                 ((TileItemExtractor) tile).setStack(i, id);
           }
    }

    @Override
    public void HandlePacket(EntityPlayer player, int x, int y,
                                  int z, short value, byte id) {
           TileEntity tile = player.field_70170_p
                                 .func_147438_o(x, y, z);
           // Tiles that are not extractors are ignored. This overload does not use the id byte and
           // passes only value on as the mode.
           if (tile != null && (tile instanceof TileItemExtractor)) {
                 ((TileItemExtractor) tile).setMode(value);
           }

    }

}
