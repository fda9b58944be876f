package net.quanozo.dojutsuslot.mixin;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.inventory.IExtraSlot;
import net.quanozo.dojutsuslot.inventory.PlayerContainerHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Registers the extra slots into the player's survival inventory and makes
 * shift-clicking move items between them and the rest of the inventory.
 * Registration happens through {@link PlayerContainerHooks#install}.
 */
@Mixin(ContainerPlayer.class)
public abstract class MixinContainerPlayer extends Container {
	@Inject(method = "<init>", at = @At("RETURN"))
	private void dojutsuslot$addSlots(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player,
			CallbackInfo ci) {
		PlayerContainerHooks.install((ContainerPlayer) (Object) this, playerInventory, player);
	}

	/**
	 * Shift-click between the extra slots and the main inventory. Runs only
	 * for a plain {@code ContainerPlayer} and an in-range index; everything
	 * else falls through to vanilla.
	 */
	@Inject(method = "transferStackInSlot", at = @At("HEAD"), cancellable = true)
	private void dojutsuslot$transfer(EntityPlayer player, int index, CallbackInfoReturnable<ItemStack> cir) {
		// Subclasses and out-of-range indices fall through to vanilla.
		if (((Object) this).getClass() != ContainerPlayer.class || !(index >= 0 && index < this.field_75151_b.size()))
			return;
		Slot slot = this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d())
			return;
		ItemStack stack = slot.func_75211_c();
		// Copy made before moving, so the count can be compared afterwards and returned.
		ItemStack original = stack.func_77946_l();
		if (!(slot instanceof IExtraSlot)) {
			if (!PlayerContainerHooks.isMainInventory(index))
				return; // other slots keep vanilla behaviour
			// move the stack into the first empty extra slot that accepts
			// it; if there is none, leave it to vanilla
			boolean moved = false;
			// Extra slots are appended from index 46 on, after the vanilla player container slots.
			for (int i = PlayerContainerHooks.FIRST_EXTRA_SLOT; i < this.field_75151_b.size(); ++i) {
				Slot target = this.field_75151_b.get(i);
				if (target instanceof IExtraSlot && !target.func_75216_d() && target.func_75214_a(stack)
						&& this.func_75135_a(stack, i, i + 1, false)) {
					moved = true;
					break;
				}
			}
			if (!moved)
				return;
		} else if (!this.func_75135_a(stack, 9, 45, false)) { // extra slot: main (9-35) + hotbar (36-44)
			cir.setReturnValue(ItemStack.field_190927_a);
			return;
		}
		if (stack.func_190926_b())
			slot.func_75215_d(ItemStack.field_190927_a);
		else
			slot.func_75218_e();
		// Nothing moved: return empty so the caller stops repeating the shift-click.
		if (stack.func_190916_E() == original.func_190916_E()) {
			cir.setReturnValue(ItemStack.field_190927_a); // vanilla's no-move signal
			return;
		}
		slot.func_190901_a(player, stack); // onTake
		// Returning the original copy makes the caller keep shift-clicking until nothing more
		// moves.
		cir.setReturnValue(original);
	}
}
