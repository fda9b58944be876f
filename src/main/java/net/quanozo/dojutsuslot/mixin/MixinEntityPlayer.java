/*
 * Counts the helmet in the dojutsu helmet slot as armor when a player takes damage. On death it
 * empties the jutsu bar and the helmet slot and drops their items. The damage path replaces the
 * applyArmor call in damageEntity and passes a list wrapped with ArmorWithHelmetList when a helmet
 * is present. The death path runs right after the vanilla inventory is dropped.
 */
package net.quanozo.dojutsuslot.mixin;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ISpecialArmor;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.inventory.ArmorWithHelmetList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Counts the dojutsu helmet in armor damage reduction and drops the helmet
 * and the jutsu bar contents on death.
 */
@Mixin(EntityPlayer.class)
public abstract class MixinEntityPlayer {
	/**
	 * Append the dojutsu helmet to the vanilla damage reduction. When the
	 * helmet is empty the original list passes through untouched.
	 */
	@Redirect(method = "damageEntity", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/common/ISpecialArmor$ArmorProperties;applyArmor(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/NonNullList;Lnet/minecraft/util/DamageSource;D)F", remap = false))
	private float dojutsuslot$applyArmor(EntityLivingBase entity, NonNullList<ItemStack> inventory, DamageSource source, double damage) {
		HelmetSlot slot = HelmetSlot.get((EntityPlayer) (Object) this);
		// The null check covers players that have no HelmetSlot.
		if (slot != null && !slot.getHelmet().func_190926_b()) {
			// The wrapper is built only for a non-empty helmet; otherwise vanilla's list goes to
			// applyArmor unchanged.
			inventory = new ArmorWithHelmetList(inventory, slot);
		}
		// This is the same static call that was redirected, so only the list differs.
		return ISpecialArmor.ArmorProperties.applyArmor(entity, inventory, source, damage);
	}

	/**
	 * Shift AFTER places these drops after dropAllItems, so they come after the vanilla inventory
	 * drops.
	 */
	@Inject(method = "onDeath", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/InventoryPlayer;dropAllItems()V", shift = At.Shift.AFTER))
	private void dojutsuslot$dropHelmet(DamageSource cause, CallbackInfo ci) {
		EntityPlayer self = (EntityPlayer) (Object) this;
		JutsuBar bar = JutsuBar.get(self);
		if (bar != null) {
			for (int i = 0; i < JutsuBar.SIZE; ++i) {
				ItemStack stack = bar.getStackInSlot(i);
				if (!stack.func_190926_b()) {
					// The slot is cleared before the drop, so the stack does not stay in the bar
					// and also appear in the world.
					bar.setStackInSlot(i, ItemStack.field_190927_a);
					// A stack for which the EnchantmentHelper check is true is cleared but not
					// dropped, so it is lost.
					if (!EnchantmentHelper.func_190939_c(stack))
						self.func_146097_a(stack, true, false);
				}
			}
			// -1 means no deployed release, as in cycle when the bar is empty. JutsuBarLogic.tick
			// resends it because lastSyncedActive no longer matches.
			bar.activeSlot = -1;
		}
		HelmetSlot slot = HelmetSlot.get(self);
		if (slot != null && !slot.getHelmet().func_190926_b()) {
			ItemStack helmet = slot.getHelmet();
			// The helmet gets the same clear-then-drop order and the same EnchantmentHelper check
			// as the bar stacks.
			slot.setHelmet(ItemStack.field_190927_a);
			if (!EnchantmentHelper.func_190939_c(helmet))
				self.func_146097_a(helmet, true, false);
		}
	}
}
