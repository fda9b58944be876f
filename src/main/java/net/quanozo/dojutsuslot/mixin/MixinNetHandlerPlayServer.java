package net.quanozo.dojutsuslot.mixin;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.client.CPacketCreativeInventoryAction;
import net.quanozo.dojutsuslot.inventory.IExtraSlot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets creative players set the contents of the extra slots in the player
 * container. The packet is validated (slot index, creative mode, stack
 * fit) before it is applied.
 */
@Mixin(NetHandlerPlayServer.class)
public abstract class MixinNetHandlerPlayServer {
	@Shadow
	public EntityPlayerMP field_147369_b; // playerEntity

	/**
	 * Handles creative packets aimed at an extra slot and cancels the
	 * vanilla handling for them; all other ids are left to vanilla.
	 */
	@Inject(method = "processCreativeInventoryAction", at = @At(value = "INVOKE", target = "Lnet/minecraft/network/PacketThreadUtil;checkThreadAndEnqueue(Lnet/minecraft/network/Packet;Lnet/minecraft/network/INetHandler;Lnet/minecraft/util/IThreadListener;)V", shift = At.Shift.AFTER), cancellable = true)
	private void dojutsuslot$creativeExtraSlot(CPacketCreativeInventoryAction packet, CallbackInfo ci) {
		int id = packet.func_149627_c();
		Container container = this.field_147369_b.field_71069_bz; // inventoryContainer
		// Ids up to 45 are vanilla slots and go to vanilla handling; non-creative players are
		// ignored here too.
		if (id > 45 && id < container.field_75151_b.size() && this.field_147369_b.field_71134_c.func_73083_d()) { // interactionManager.isCreative
			Slot slot = container.field_75151_b.get(id);
			if (!(slot instanceof IExtraSlot)) {
				return; // not an extra slot: leave it to vanilla
			}
			// Vanilla handling is cancelled only for extra slots.
			ci.cancel();
			// runs on the server thread, after checkThreadAndEnqueue
			ItemStack stack = packet.func_149625_d(); // getStack
			// An empty stack always clears the slot; otherwise it must fit under the slot's limit
			// and be accepted by the slot.
			if (stack.func_190926_b() || (stack.func_190916_E() <= slot.func_178170_b(stack) && slot.func_75214_a(stack))) {
				container.func_75141_a(id, stack.func_190926_b() ? ItemStack.field_190927_a : stack);
				// Same step vanilla takes after a creative set.
				container.func_75128_a(this.field_147369_b, true); // setCanCraft
			}
			// otherwise the packet is ignored
			container.func_75142_b(); // detectAndSendChanges
			return;
		}
	}
}
