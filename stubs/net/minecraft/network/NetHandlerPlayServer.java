// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a player's connection on the server, and
// vanilla's part of the creative inventory packet. Slots that the player's container sends (SPacketSetSlot) are put
// into the same slot of the client's copy of the player, the one Minecraft client being every player's view here.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.CPacketCreativeInventoryAction;

public class NetHandlerPlayServer implements INetHandler {
	/** player */
	public EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP player) {
		this.field_147369_b = player;
		player.connection = this;
		player.field_71135_a = this;
		player.field_71069_bz.listener = (stack, slot) -> {
			Entity copy = Minecraft.func_71410_x().field_71441_e.func_73045_a(player.func_145782_y());
			if (copy instanceof EntityPlayer) {
				((EntityPlayer) copy).field_71069_bz.func_75141_a(slot, stack);
			}
		};
	}

	/** A creative player sets a slot of the player container (ids 1 to 45) to the packet's stack. */
	public void processCreativeInventoryAction(CPacketCreativeInventoryAction packet) {
		PacketThreadUtil.checkThreadAndEnqueue(packet, this, field_147369_b.func_71121_q());
		int id = packet.func_149627_c();
		ItemStack stack = packet.func_149625_d();
		// Vanilla allows counts up to 64, not the item's maximum, and drops the stack for a
		// negative id.
		if (field_147369_b.field_71134_c.func_73083_d() && id >= 1 && id <= 45
				&& (stack.isEmpty() || stack.func_190916_E() <= stack.getMaxStackSize())) {
			field_147369_b.field_71069_bz.func_75141_a(id, stack.isEmpty() ? ItemStack.EMPTY : stack);
			field_147369_b.field_71069_bz.func_75128_a(field_147369_b, true);
			field_147369_b.field_71069_bz.func_75142_b();
		}
	}
}
