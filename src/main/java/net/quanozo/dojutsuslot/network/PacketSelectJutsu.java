/*
 * Carries a hand and a jutsu index from client to server, where the handler queues
 * JutsuBarLogic.selectJutsu for the sending player on the world's main thread.
 */
package net.quanozo.dojutsuslot.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;

/** Asks the server to select a jutsu by index for the given hand. */
public class PacketSelectJutsu implements IMessage {

    /**
     * A message built with the no-argument constructor keeps OFF_HAND until fromBytes overwrites
     * it.
     */
    private EnumHand hand = EnumHand.OFF_HAND;
    private int jutsuIndex;

    public PacketSelectJutsu() {}

    public PacketSelectJutsu(EnumHand hand, int jutsuIndex) {
        this.hand = hand;
        this.jutsuIndex = jutsuIndex;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The hand travels as one boolean: true for the off hand, false for the main hand.
        hand = buf.readBoolean() ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
        // The index travels as a signed short, so values outside -32768 to 32767 wrap, for example
        // 40000 reads back as -25536.
        jutsuIndex = buf.readShort();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(hand == EnumHand.OFF_HAND);
        buf.writeShort(jutsuIndex);
    }

    public static class Handler implements IMessageHandler<PacketSelectJutsu, IMessage> {
        @Override
        public IMessage onMessage(PacketSelectJutsu message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            player.func_71121_q().func_152344_a(() ->
                    JutsuBarLogic.selectJutsu(player, message.hand, message.jutsuIndex));
            return null;
        }
    }
}
