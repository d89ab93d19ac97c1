// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper (only the members this project uses).
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * A loopback channel between the one server and the one client of a single player game. A message
 * sent is written with toBytes into a netty buffer, read back with fromBytes into a fresh message
 * (no-arg constructor) and handed at once to the handler registered for its class on the receiving
 * side; a reply the handler returns goes back the other way.
 */
public class SimpleNetworkWrapper {
	private final String channelName;
	// Handler instances by message class, per receiving side.
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new HashMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>();

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
		handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
		handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
	}

	/**
	 * As FML: one handler instance is made (no-arg constructor) for the messages of that class
	 * arriving on that side.
	 */
	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
			Class<REQ> requestMessageType, int discriminator, Side side) {
		IMessageHandler<IMessage, IMessage> handler;
		try {
			handler = (IMessageHandler<IMessage, IMessage>) messageHandler.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("Cannot make the message handler " + messageHandler.getName(), e);
		}
		handlers.get(side).put(requestMessageType, handler);
		GameRegistry.registered(GameRegistry.activeModId).messages
				.add(channelName + "#" + discriminator + " " + requestMessageType.getSimpleName() + " -> " + side);
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		// The player is ignored; FML sends only to that player's connection.
		deliver(message, Side.CLIENT);
	}

	private void deliver(IMessage message, Side side) {
		IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(message.getClass());
		if (handler == null) {
			return;
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy;
		try {
			copy = message.getClass().newInstance();
		} catch (Exception e) {
			throw new RuntimeException("Cannot make the message " + message.getClass().getName(), e);
		}
		copy.fromBytes(buf);
		MessageContext ctx;
		if (side == Side.SERVER) {
			List players = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b;
			// Always the first listed player; FML gives the connection the message came from.
			EntityPlayerMP sender = (EntityPlayerMP) players.get(0);
			ctx = new MessageContext(sender.field_71135_a, Side.SERVER);
		} else {
			ctx = new MessageContext(null, Side.CLIENT);
		}
		IMessage reply = handler.onMessage(copy, ctx);
		if (reply != null) {
			deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
		}
	}
}
