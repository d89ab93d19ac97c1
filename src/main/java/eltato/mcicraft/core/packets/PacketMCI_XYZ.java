/*
 * Carries a block coordinate, a second target coordinate and one extra byte from client to server,
 * then hands them to the block at the first coordinate. send builds the packet and passes it to
 * sendToServer. toBytes and fromBytes must keep the same order of six ints followed by one byte,
 * 25 bytes in all. On arrival onMessage forwards to MCIBasicPacket.onMessage, which picks the
 * player for the side and calls handlePacket. handlePacket looks up the block and passes all seven
 * values only if it implements IMCIPacketHandler_XYZ.
 */
package eltato.mcicraft.core.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler_XYZ;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCI_XYZ extends MCIBasicPacket implements IMessage,IMessageHandler<PacketMCI_XYZ,IMessage>
{
	private int x,y,z,tx,ty,tz;
	private byte extra;
	
	/**
	 * No-argument constructor, so the network layer can create an empty instance for fromBytes to
	 * fill.
	 */
	public PacketMCI_XYZ()
	{
		
	}
	
	public PacketMCI_XYZ(int x,int y,int z,int tx,int ty,int tz,byte extra)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.tx = tx;
		this.ty = ty;
		this.tz = tz;
		this.extra = extra;
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		
		buffer.writeInt(this.x);
		buffer.writeInt(this.y);
		buffer.writeInt(this.z);
		buffer.writeInt(this.tx);
		buffer.writeInt(this.ty);
		buffer.writeInt(this.tz);
		buffer.writeByte(this.extra);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.tx = buffer.readInt();
		this.ty = buffer.readInt();
		this.tz = buffer.readInt();
		this.extra = buffer.readByte();
	}

	@Override
	public void handlePacket(EntityPlayer player, Side side) {
		// Nothing happens when func_72899_e on the player's field_70170_p rejects x,y,z, so no
		// block lookup follows.
		if(!player.field_70170_p.func_72899_e(this.x, this.y, this.z))
			return;
		
		Block block = MCICraft.getBlock(player.field_70170_p, this.x, this.y, this.z);
		if(block != null && block instanceof IMCIPacketHandler_XYZ)
			((IMCIPacketHandler_XYZ)block).HandlePacket_XYZ(player, this.x, this.y, this.z, this.tx, this.ty, this.tz, this.extra);
	}
	
	
	//Server
	public static void send(int x,int y,int z,int tx,int ty,int tz,byte extra)
	{
		sendToServer(new PacketMCI_XYZ(x, y, z, tx, ty, tz, extra));
	}

	@Override
	public IMessage onMessage(PacketMCI_XYZ message, MessageContext ctx) {
		message.onMessage(ctx);
		// Returning null means no reply message is sent back.
		return null;
	}

}
