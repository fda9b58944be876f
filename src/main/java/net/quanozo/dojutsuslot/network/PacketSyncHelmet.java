/*
 * Sends one player's helmet-slot stack, tagged with that player's entity id, from server to
 * client, where the handler looks the entity up in the client world and writes the stack into its
 * HelmetSlot. The id lets one packet update any loaded player, not just the local one.
 */
package net.quanozo.dojutsuslot.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

public class PacketSyncHelmet implements IMessage {

    private int entityId;
    /**
     * Starts as the empty stack so an unfilled message never holds null.
     */
    private ItemStack stack = ItemStack.field_190927_a;

    public PacketSyncHelmet() {}

    public PacketSyncHelmet(EntityPlayer player, ItemStack stack) {
        this.entityId = player.func_145782_y();
        this.stack = stack;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
        stack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        ByteBufUtils.writeItemStack(buf, stack);
    }

    public static class Handler implements IMessageHandler<PacketSyncHelmet, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncHelmet message, MessageContext ctx) {
            // Force client thread so world lookups + setHelmet are thread-safe.
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> {
                // With no client world loaded the update is dropped.
                if (mc.field_71441_e == null) return;
                Entity entity = mc.field_71441_e.func_73045_a(message.entityId);
                // If the id names no loaded entity, or not a player, the packet is ignored.
                if (entity instanceof EntityPlayer) {
                    HelmetSlot slot = HelmetSlot.get((EntityPlayer) entity);
                    // A player without a HelmetSlot skips the update.
                    if (slot != null) slot.setHelmet(message.stack);
                }
            });
            return null;
        }
    }
}
