// Stand-in for FML 1.12.2's MessageContext: the side a message arrived on and, on the server, the
// sender's connection.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
		this.serverHandler = serverHandler;
		this.side = side;
	}

	public NetHandlerPlayServer getServerHandler() {
		return serverHandler;
	}
}
