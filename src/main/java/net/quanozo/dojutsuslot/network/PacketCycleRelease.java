/*
 * Asks the server to cycle the sending player's jutsu release; the packet carries no data, so the
 * server acts only on the player tied to the connection.
 */
package net.quanozo.dojutsuslot.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;

/** Empty payload — the server always cycles its own authoritative state. */
public class PacketCycleRelease implements IMessage {

    @Override public void fromBytes(ByteBuf buf) {}
    @Override public void toBytes(ByteBuf buf) {}

    public static class Handler implements IMessageHandler<PacketCycleRelease, IMessage> {
        @Override
        public IMessage onMessage(PacketCycleRelease message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The handler runs on a Netty thread, so the cycle is queued onto the world's main
            // thread through func_152344_a rather than run here; null means no reply.
            player.func_71121_q().func_152344_a(() -> JutsuBarLogic.cycle(player));
            return null;
        }
    }
}
