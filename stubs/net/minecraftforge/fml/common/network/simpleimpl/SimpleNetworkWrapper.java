// Stand-in for FML 1.12.2's SimpleNetworkWrapper. Each message is written with its discriminator into a
// buffer, read back into a new instance and handed to the handler registered for the receiving side:
// on the server with the sender's connection (the integrated server's player with the client
// player's entity id), on the client to the one Minecraft client, which is every player's view here.
// Messages sent to players are also kept with their addressee.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private static final class Registration {
		final Class<? extends IMessage> type;
		final IMessageHandler<IMessage, ? extends IMessage> handler;
		final Side side;

		Registration(Class<? extends IMessage> type, IMessageHandler<IMessage, ? extends IMessage> handler, Side side) {
			this.type = type;
			this.handler = handler;
			this.side = side;
		}
	}

	public final String name;
	/** Host part: every message sent to a player, with the player. */
	public final List<Map.Entry<EntityPlayerMP, IMessage>> sentToPlayers = new ArrayList<>();
	private final Map<Integer, Registration> byDiscriminator = new HashMap<>();
	private final Map<Class<?>, Integer> discriminators = new HashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handlerType, Class<REQ> messageType, int discriminator, Side side) {
		try {
			IMessageHandler<IMessage, ? extends IMessage> handler =
					(IMessageHandler<IMessage, ? extends IMessage>) handlerType.getDeclaredConstructor().newInstance();
			byDiscriminator.put(discriminator, new Registration(messageType, handler, side));
			discriminators.put(messageType, discriminator);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void sendToServer(IMessage message) {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP sender = (EntityPlayerMP) mc.integratedServerWorld.func_73045_a(mc.field_71439_g.func_145782_y());
		deliver(message, new MessageContext(sender.connection, Side.SERVER));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		sentToPlayers.add(new AbstractMap.SimpleEntry<>(player, message));
		deliver(message, new MessageContext(null, Side.CLIENT));
	}

	/** Sends to every other player in the entity's world. */
	public void sendToAllTracking(IMessage message, Entity entity) {
		// FML sends only to players tracking the entity; this stub sends to every other player in
		// its world.
		for (EntityPlayer player : new ArrayList<>(entity.world.playerEntities)) {
			if (player != entity && player instanceof EntityPlayerMP) {
				sendTo(message, (EntityPlayerMP) player);
			}
		}
	}

	private void deliver(IMessage message, MessageContext ctx) {
		Integer discriminator = discriminators.get(message.getClass());
		if (discriminator == null) {
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		}
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminator);
		message.toBytes(buf);
		Registration registration = byDiscriminator.get((int) buf.readByte());
		if (registration.side != ctx.side) {
			throw new IllegalStateException(message.getClass().getName() + " has no handler on the " + ctx.side + " side");
		}
		try {
			IMessage received = registration.type.getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			// The handler's reply is dropped here; FML sends a non-null reply back to where the
			// message came from.
			registration.handler.onMessage(received, ctx);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
