/*
 * Client-to-server message that addresses a block by x, y and z and carries an extra byte plus one
 * value whose type datatype selects: short, long, float or ItemStack. The static senders build the
 * message with the matching constructor and pass it to sendToServer. toBytes and fromBytes must
 * keep the same field order. On arrival, handlePacket looks up the block at those coordinates in
 * the player's world and calls the handler interface that matches the datatype. Blocks that do not
 * implement it ignore the message.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler64;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_Float;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_ItemStack;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCI extends MCIBasicPacket implements IMessage,
        IMessageHandler<PacketMCI, IMessage> {
   private int x;
   private int y;
   private int z;
   /**
    * Only the value field selected by datatype goes over the wire; the other three keep their
    * defaults on both sides.
    */
   private short value;
   private long value64;
   private float valueF;
   private ItemStack valueStack;
   private byte extra;
   /**
    * 0 is short, 1 is long, 2 is float,3 is itemstack
    */
   private byte datatype;

   /**
    * Lets the message be created empty and then filled by fromBytes.
    */
   public PacketMCI() {
      
   }

   public PacketMCI(int x, int y, int z, short value, byte extra) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.value = value;
      this.extra = extra;
      this.datatype = 0;
   }

   public PacketMCI(int x, int y, int z, long value, byte extra) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.value64 = value;
      this.extra = extra;
      this.datatype = 1;
   }

   public PacketMCI(int x, int y, int z, float value, byte extra) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.valueF = value;
      this.extra = extra;
      this.datatype = 2;
   }

   public PacketMCI(int x, int y, int z, ItemStack value, byte extra) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.valueStack = value;
      this.extra = extra;
      this.datatype = 3;
   }

   /**
    * Writes the raw packet data to the data stream.
    * 
    * @param data
    *            The data stream.
    */
   @Override
   public void toBytes(ByteBuf data) {

      // The header is 14 bytes: three ints, extra, then datatype. The payload follows, so a short
      // message is 16 bytes, a long one 22 and a float one 18. A datatype outside 0 to 3 writes no
      // payload.
      data.writeInt(this.x);
      data.writeInt(this.y);
      data.writeInt(this.z);
      data.writeByte(this.extra);
      data.writeByte(this.datatype);
      if (this.datatype == 0) {
         data.writeShort(this.value);
      } else if (this.datatype == 1) {
         data.writeLong(this.value64);
      } else if (this.datatype == 2) {
         data.writeFloat(this.valueF);
      } else if (this.datatype == 3) {
         // The ItemStack is written through a PacketBuffer that wraps the same buffer; an
         // IOException is only printed.
         PacketBuffer pb = new PacketBuffer(data);
         try {
            pb.func_150788_a(this.valueStack);
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Reads the raw packet data from the data stream.
    * 
    * @param data
    *            THe data stream.
    */
   @Override
   public void fromBytes(ByteBuf data) {
      // Reads in exactly the order toBytes writes. Changing one side without the other shifts
      // every later field.
      x = data.readInt();
      y = data.readInt();
      z = data.readInt();
      extra = data.readByte();
      datatype = data.readByte();
      if (datatype == 0) {
         value = data.readShort();
      } else if (datatype == 1) {
         value64 = data.readLong();
      } else if (datatype == 2) {
         valueF = data.readFloat();
      } else if (datatype == 3) {
         PacketBuffer pb = new PacketBuffer(data);
         try {
            valueStack = pb.func_150791_c();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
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
      // The four checks are independent, but datatype holds a single value, so at most one handler
      // runs. A null block, or one lacking that interface, means nothing happens.
      Block block = MCICraft.getBlock(player.field_70170_p, this.x, this.y, this.z);
      if ((this.datatype == 0) && (block != null)
              && ((block instanceof IMCIPacketHandler))) {
         ((IMCIPacketHandler) block).HandlePacket(player, this.x, this.y,
                 this.z, this.value, this.extra);
      }

      if ((this.datatype == 1) && (block != null)
              && ((block instanceof IMCIPacketHandler64))) {
         ((IMCIPacketHandler64) block).HandlePacket(player, this.x, this.y,
                 this.z, this.value64, this.extra);
      }

      if ((this.datatype == 2) && (block != null)
              && ((block instanceof IMCIPacketHandler_Float))) {
         ((IMCIPacketHandler_Float) block).HandlePacket(player, this.x,
                 this.y, this.z, this.valueF, this.extra);
      }
      if ((this.datatype == 3) && (block != null)
              && ((block instanceof IMCIPacketHandler_ItemStack))) {
         ((IMCIPacketHandler_ItemStack) block).HandlePacket(player, this.x,
                 this.y, this.z, this.valueStack, this.extra);
      }
   }

   public static void sendGeneral(int x, int y, int z, short value, byte extra) {
      sendToServer(new PacketMCI(x, y, z, value, extra));
   }

   public static void sendGeneral(int x, int y, int z, short value) {
      // Same as the five-argument form, with extra set to 0.
      sendToServer(new PacketMCI(x, y, z, value, (byte) 0));
   }

   public static void sendGeneral(int x, int y, int z, long value, byte extra) {
      sendToServer(new PacketMCI(x, y, z, value, extra));
   }

   public static void sendMole(int x, int y, int z, boolean value) {
      // The converted boolean is shifted four bits left and sent as a short with extra 0 to an
      // IMCIPacketHandler block. A result of 1 arrives as 16 and a result of 0 as 0.
      sendToServer(new PacketMCI(x, y, z, (short) (MCICraft.BoolToInt(value) << 4), (byte) 0));
   }

   /**
    * The boxed Float is unboxed and selects the float constructor, so this sends datatype 2.
    */
   public static void send(int x, int y, int z, Float value, byte extra) {
      sendToServer(new PacketMCI(x, y, z, value, extra));
   }

   public static void send(int x, int y, int z, ItemStack value, byte extra) {
      sendToServer(new PacketMCI(x, y, z, value, extra));
   }

   @Override
   public IMessage onMessage(PacketMCI message, MessageContext ctx) {
      // Processing is handed to the inherited onMessage with the context. Returning null sends no
      // reply.
      message.onMessage(ctx);
      return null;
   }
}
