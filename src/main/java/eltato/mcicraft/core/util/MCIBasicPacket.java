/*
 * Base packet with empty serialization and a side dispatcher. On the client, onMessage calls
 * handlePacket with the client's field_71439_g; on the server it uses the server handler's
 * field_147369_b. Subclasses override handlePacket, toBytes and fromBytes, and the static helpers
 * send through MCICraft.mcipacketsystem.
 */
package eltato.mcicraft.core.util;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

import eltato.mcicraft.core.MCICraft;

public class MCIBasicPacket implements IMessage
{
	public void handlePacket(EntityPlayer player,Side side)
	{
		
	}
	
	@Override
	public void fromBytes(ByteBuf buffer) {

	}

	@Override
	public void toBytes(ByteBuf buffer) {

	}
	
	/**
	 * Kept in its own SideOnly method so the client-only FMLClientHandler reference is reached
	 * only through the CLIENT branch.
	 */
	@SideOnly(Side.CLIENT)
	public void handlePacketClient(MessageContext ctx)
	{
		handlePacket(FMLClientHandler.instance().getClient().field_71439_g,ctx.side);
	}
	
	public void onMessage(MessageContext ctx)
	{
		switch(ctx.side)
		{
			case CLIENT:
				handlePacketClient(ctx);
				break;
			case SERVER:
				handlePacket(ctx.getServerHandler().field_147369_b,ctx.side);
				break;
		}
	}
	
	
	public static void sendToServer(IMessage packet)
	{
		MCICraft.mcipacketsystem.instance().sendToServer(packet);
	}
	
	public static void sendToPlayer(IMessage packet,EntityPlayerMP player)
	{
		MCICraft.mcipacketsystem.instance().sendTo(packet,player);
	}
}
