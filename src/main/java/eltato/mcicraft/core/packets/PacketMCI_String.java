/*
 * Sends block coordinates, a string and one extra byte from client to server. send builds the
 * packet for the inherited sendToServer. On arrival, onMessage forwards the message to the
 * inherited onMessage(ctx), and handlePacket gives the string to the block at x,y,z when that
 * block implements IMCIPacketHandler_String.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_String;
import eltato.mcicraft.core.util.MCIBasicPacket;

/**
 * Client to server: a String for the block at x,y,z, handed to its IMCIPacketHandler_String.
 */
public class PacketMCI_String extends MCIBasicPacket implements IMessage,IMessageHandler<PacketMCI_String,IMessage>
{
	private int x,y,z;
	private String value;
	private byte extra;
	
	/**
	 * The no-argument constructor lets the network wrapper create an empty message before
	 * fromBytes fills it in.
	 */
	public PacketMCI_String()
	{
		
	}
	
	public PacketMCI_String(int x,int y,int z,String value,byte extra)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.value = value;
		this.extra = extra;
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		
		buffer.writeInt(this.x);
		buffer.writeInt(this.y);
		buffer.writeInt(this.z);
		// The string goes as a short byte count followed by its UTF-8 bytes.
		byte[] bytes = (this.value == null ? "" : this.value).getBytes(Charset.forName("UTF-8"));
		// fromBytes reads the count back as unsigned, so 0 to 65535 bytes round-trip; for example
		// "é" goes as count 2 and two bytes, and a null value arrives as an empty string.
		buffer.writeShort(bytes.length);
		buffer.writeBytes(bytes);
		buffer.writeByte(this.extra);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		// Fields are read in exactly the order toBytes writes them, so a change on one side needs
		// the same change on the other.
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		byte[] bytes = new byte[buffer.readUnsignedShort()];
		buffer.readBytes(bytes);
		this.value = new String(bytes, Charset.forName("UTF-8"));
		this.extra = buffer.readByte();
	}

	@Override
	public void handlePacket(EntityPlayer player, Side side) {
		if(!player.field_70170_p.func_72899_e(this.x, this.y, this.z))
			return;
		
		Block block = MCICraft.getBlock(player.field_70170_p, this.x, this.y, this.z);
		if(block != null && block instanceof IMCIPacketHandler_String)
			((IMCIPacketHandler_String)block).HandlePacket(player, this.x, this.y, this.z, this.value, this.extra);
	}
	
	
	//Server
	public static void send(int x,int y,int z,String value,byte extra)
	{
		sendToServer(new PacketMCI_String(x, y, z, value, extra));
	}

	@Override
	public IMessage onMessage(PacketMCI_String message, MessageContext ctx) {
		message.onMessage(ctx);
		// Returning null sends no reply.
		return null;
	}

}
