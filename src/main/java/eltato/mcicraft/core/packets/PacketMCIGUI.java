/*
 * Server-to-client message that updates one indexed value in the player's open container,
 * identified by window id, and carries an int, long, float or ItemStack chosen by datatype. The
 * static senders take the id from the given container and pass the message to sendToPlayer. On the
 * client, handlePacket applies it only if the open container still has that id and is a
 * ContainerBase.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCIGUI extends MCIBasicPacket implements IMessage,
       IMessageHandler<PacketMCIGUI, IMessage> {

   private int windowid;
   private int index;
   private int dataA;
   private long dataB;
   private byte datatype;
   private float dataC;
   private ItemStack dataD;
   
   public PacketMCIGUI() {
      super();
   }
   
   public PacketMCIGUI(int windowid,int index, int value) {
      this.windowid = windowid;
      this.index = index;
      this.dataA = value;
      this.datatype = 0;
   }

   public PacketMCIGUI(int windowid,int index, long value) {
      this.windowid = windowid;
      this.index = index;
      this.dataB = value;
      this.datatype = 1;
   }

   public PacketMCIGUI(int windowid,int index, float value) {
      this.windowid = windowid;
      this.index = index;
      this.dataC = value;
      this.datatype = 2;
   }

   public PacketMCIGUI(int windowid,int index, ItemStack value) {
      this.windowid = windowid;
      this.index = index;
      this.dataD = value;
      this.datatype = 3;
   }
   
   /**
    * Reads the raw packet data from the data stream.
    * 
    * @param data
    *            THe data stream.
    */
        
   @Override
   public void fromBytes(ByteBuf data) {
      // The window id travels as one byte read back unsigned, so only ids 0 to 255 survive. The
      // index is a signed short, from -32768 to 32767. With the 4-byte header, int and float
      // messages are 8 bytes and long ones 12.
      windowid = data.readUnsignedByte();
       this.index = data.readShort();
       datatype = data.readByte();
       if(datatype == 0) {
           this.dataA = data.readInt();
       } else if(datatype == 1) {
           this.dataB = data.readLong();
       } else if(datatype == 2) {
    	   this.dataC = data.readFloat();
       } else if(datatype == 3) {
           PacketBuffer pb = new PacketBuffer(data);
           try {
               this.dataD = pb.func_150791_c();
           } catch (IOException e) {
               e.printStackTrace();
           }
       }
   }

   /**
    * Writes the raw packet data to the data stream.
    * 
    * @param data
    *            The data stream.
    */
   @Override
   public void toBytes(ByteBuf data) {
       // Must write in the order fromBytes reads: window id, index, datatype, then payload.
       data.writeByte(windowid);
           data.writeShort(this.index);
           data.writeByte(this.datatype);
           if(datatype == 0) {
               data.writeInt(this.dataA);
           } else if(datatype == 1) {
               data.writeLong(this.dataB);
           } else if(datatype == 2) {
               data.writeFloat(this.dataC);
           } else if(datatype == 3) {
               // The ItemStack payload goes through a PacketBuffer over the same buffer; an
               // IOException is only printed.
               PacketBuffer pb = new PacketBuffer(data);
               try {
                   pb.func_150788_a(this.dataD);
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
	      // A message for a window the player has since closed or replaced fails the id check and
	      // is dropped.
	      if (player.field_71070_bA != null && player.field_71070_bA.field_75152_c == this.windowid && player.field_71070_bA instanceof ContainerBase) {
	          // Datatypes 3 and 2 go to their own update methods. Every other value, including 1,
	          // goes to updateGUIInfo. There the conditional's type is long, so an int from dataA
	          // arrives widened; for example, 7 becomes 7L.
	          if(datatype == 3) {
	              ((ContainerBase)player.field_71070_bA).updateGUIInfoItemStack(this.index, this.dataD);
	          } else if (datatype == 2) {
	    	      ((ContainerBase)player.field_71070_bA).updateGUIInfoF(this.index, this.dataC);
	          } else {
	              ((ContainerBase)player.field_71070_bA).updateGUIInfo(this.index, this.datatype == 0 ? this.dataA : this.dataB);
	          }
	      }
   }

    @Override
    public IMessage onMessage(PacketMCIGUI message, MessageContext ctx) {
        // Processing is handed to the inherited onMessage with the context. The null result means
        // no reply.
        message.onMessage(ctx);
        return null;
    }

   /**
    * Each sender uses the container's field_75152_c as the window id, which the client compares
    * with its own open container.
    */
   public static void sendInteger(Container container, EntityPlayerMP player, int index, int value) {
    	sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,value), player);
   }

   public static void sendLong(Container container, EntityPlayerMP player, int index, long value) {
    	sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,value), player);
   }

   public static void sendFloat(Container container, EntityPlayerMP player, int index, float value) {
    	sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,value), player);
   }
   
   public static void sendItemStack(Container container, EntityPlayerMP player, int index, ItemStack value) {
    	sendToPlayer(new PacketMCIGUI(container.field_75152_c,index,value), player);
   }

}
