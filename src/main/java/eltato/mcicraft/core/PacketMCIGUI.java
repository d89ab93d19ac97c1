/*
 * Carries one numeric property update for a container window to a player. The static helpers build
 * a packet from a container's field_75152_c, toBytes and fromBytes move it as a tagged record, and
 * handlePacket passes the value to the player's matching ContainerBase. Both ends must use the
 * same field order.
 */
package eltato.mcicraft.core;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;

import eltato.mcicraft.core.base.client.container.ContainerBase;
import eltato.mcicraft.core.util.MCIBasicPacket;

public class PacketMCIGUI extends MCIBasicPacket implements
		IMessage,
		IMessageHandler<PacketMCIGUI, IMessage> {
	/**
	 * Read back as an unsigned byte, so only 0 to 255 survive the round trip.
	 */
	private int windowid;
	private int property;
	private int dataA;
	private long dataB;

	// 0 = payload is the int dataA, otherwise the long dataB
	private byte datatype;

	public PacketMCIGUI() {
	}

	public PacketMCIGUI(int windowid, int property, int dataA) {
		this.windowid = windowid;
		this.property = property;
		this.dataA = dataA;
		this.datatype = 0;
	}

	public PacketMCIGUI(int windowid, int property, long dataB) {
		this.windowid = windowid;
		this.property = property;
		this.dataB = dataB;
		this.datatype = 1;
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.windowid = buffer.readUnsignedByte();
		// readShort is signed, so property survives only from -32768 to 32767.
		this.property = buffer.readShort();
		this.datatype = buffer.readByte();
		// The tag decides what follows: an int payload makes the record 1+2+1+4 = 8 bytes, a long
		// payload 12.
		if (this.datatype == 0) {
			this.dataA = buffer.readInt();
		} else {
			this.dataB = buffer.readLong();
		}
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		// writeByte keeps only the low 8 bits, so 300 (0x12C) arrives as 44 (0x2C).
		buffer.writeByte(this.windowid);
		buffer.writeShort(this.property);
		buffer.writeByte(this.datatype);
		if (this.datatype == 0) {
			buffer.writeInt(this.dataA);
		} else {
			buffer.writeLong(this.dataB);
		}
	}

	@Override
	public void handlePacket(EntityPlayer player, Side side) {
		// Any update whose window id differs from the field_75152_c of the player's field_71070_bA
		// is dropped.
		if (player.field_71070_bA != null && player.field_71070_bA.field_75152_c == this.windowid) {
			// The conditional expression has type long, so dataA is widened before updateGUIInfo
			// receives it.
			if (player.field_71070_bA instanceof ContainerBase) {
				((ContainerBase) player.field_71070_bA).updateGUIInfo(
						this.property, this.datatype == 0 ? this.dataA
								: this.dataB);
			}
		}
	}

	@Override
	public IMessage onMessage(PacketMCIGUI message, MessageContext ctx) {
		message.onMessage(ctx);
		// Returning null sends no reply message.
		return null;
	}

	public static void sendInteger(Container container, EntityPlayerMP player,
			int property, int dataA) {
		sendToPlayer(new PacketMCIGUI(container.field_75152_c, property, dataA),
				player);
	}

	public static void sendLong(Container container, EntityPlayerMP player,
			int property, long dataB) {
		sendToPlayer(new PacketMCIGUI(container.field_75152_c, property, dataB),
				player);
	}
}
