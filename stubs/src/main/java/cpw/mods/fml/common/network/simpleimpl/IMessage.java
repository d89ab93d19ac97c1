// Stand-in for FML 1.7.10's cpw.mods.fml.common.network.simpleimpl.IMessage (only the members this project uses).
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
