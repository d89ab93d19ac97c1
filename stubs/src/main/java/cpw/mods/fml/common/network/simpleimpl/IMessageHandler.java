// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.simpleimpl.IMessageHandler (only the members this project uses).
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
