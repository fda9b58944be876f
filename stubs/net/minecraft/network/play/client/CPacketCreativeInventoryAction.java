// Stand-in for Minecraft 1.12.2's CPacketCreativeInventoryAction: a creative player's request to set a
// container slot to a stack.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.Packet;

public class CPacketCreativeInventoryAction implements Packet<NetHandlerPlayServer> {
	private final int slotId;
	private final ItemStack stack;

	public CPacketCreativeInventoryAction(int slotId, ItemStack stack) {
		this.slotId = slotId;
		this.stack = stack.copy();
	}

	/** getSlotId */
	public int func_149627_c() {
		return slotId;
	}

	/** getStack */
	public ItemStack func_149625_d() {
		return stack;
	}
}
