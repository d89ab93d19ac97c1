/*
 * Client-to-server request to store a block location on an ItemMCILocation in one of the player's
 * inventory slots. sendLocation exists only on the client and sends the coordinates and slot. On
 * the server, handlePacket looks up the block, copies the stack in that slot, writes x, y, z and
 * the block's func_149732_F name into its tag, and puts the copy back.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.items.ItemMCILocation;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCILocation extends MCIBasicPacket implements IMessage,
        IMessageHandler<PacketMCILocation, IMessage> {
   private int x;
   private int y;
   private int z;
   private byte slot;

   public PacketMCILocation() {
      
   }

   public PacketMCILocation(int x, int y, int z, byte slot) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.slot = slot;
   }

   /**
    * Writes the raw packet data to the data stream.
    * 
    * @param data
    *            The data stream.
    */
   @Override
   public void toBytes(ByteBuf data) {
      // Fixed 13-byte layout of three ints and the slot byte, read back in the same order.
      data.writeInt(this.x);
      data.writeInt(this.y);
      data.writeInt(this.z);
      data.writeByte(this.slot);
   }

   /**
    * Reads the raw packet data from the data stream.
    * 
    * @param data
    *            THe data stream.
    */
   @Override
   public void fromBytes(ByteBuf data) {
      x = data.readInt();
      y = data.readInt();
      z = data.readInt();
      slot = data.readByte();
   }

   /**
    * Handle this packet. At this point the packet is guaranteed to have been
    * read fully from the buffer.
    * 
    * @param player
    *            The player reference.
    */
   @Override
   public void handlePacket(EntityPlayer player, Side side) {
      Block block = MCICraft.getBlock(player.field_70170_p, this.x, this.y, this.z);
      // The slot is a signed byte, so negative values fail here, and only indices 0 to 35 of
      // field_70462_a are ever touched. A null block skips the update entirely.
      if ((block != null) && (this.slot >= 0) && (this.slot <= 35)) {
         ItemStack stack = player.field_71071_by.field_70462_a[this.slot];
         if (stack != null) {
            // The update works on a copy from func_77946_l, and the tagged copy replaces the
            // slot's stack.
            stack = stack.func_77946_l();
         }

         if ((stack != null) && (stack.field_77994_a >= 1)) {
            Item item = stack.func_77973_b();
            if (!(item instanceof ItemMCILocation)) {
               return;
            }
            NBTTagCompound note;
            // An existing tag is kept and only the four keys are overwritten, so other keys
            // survive. This differs from ItemMCILocation.onItemUseFirst, which replaces the whole
            // tag.
            if (stack.func_77942_o()) {
               note = stack.func_77978_p();
            } else {
               note = new NBTTagCompound();
            }
            note.func_74768_a("x", this.x);
            note.func_74768_a("y", this.y);
            note.func_74768_a("z", this.z);
            note.func_74778_a("b", block.func_149732_F());
            stack.func_77982_d(note);
            player.field_71071_by.field_70462_a[this.slot] = stack;
            player.field_71071_by.func_70296_d();
         }
      }
   }

   @SideOnly(Side.CLIENT)
   public static void sendLocation(int x, int y, int z, byte slot) {
      sendToServer(new PacketMCILocation(x, y, z, slot));
   }
   
   @Override
   public IMessage onMessage(PacketMCILocation message, MessageContext ctx) {
       message.onMessage(ctx);
       return null;
   }

}
