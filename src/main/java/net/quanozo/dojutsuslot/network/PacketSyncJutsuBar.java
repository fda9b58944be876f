/*
 * Sends only the active jutsu-bar slot number from server to client, where the handler stores it
 * in the local player's JutsuBar on the client thread.
 */
package net.quanozo.dojutsuslot.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.quanozo.dojutsuslot.capability.JutsuBar;

/** Active-slot only — never a full inventory dump. */
public class PacketSyncJutsuBar implements IMessage {

    private int activeSlot;

    public PacketSyncJutsuBar() {}

    public PacketSyncJutsuBar(int activeSlot) {
        this.activeSlot = activeSlot;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The value travels as one signed byte, so only -128 to 127 survive the round trip; 200
        // would read back as -56.
        activeSlot = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(activeSlot);
    }

    public static class Handler implements IMessageHandler<PacketSyncJutsuBar, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncJutsuBar message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> {
                // The packet names no entity, so it always applies to the local player, and a
                // player without a JutsuBar is skipped.
                JutsuBar bar = JutsuBar.get(mc.field_71439_g);
                if (bar != null) bar.activeSlot = message.activeSlot;
            });
            return null;
        }
    }
}
