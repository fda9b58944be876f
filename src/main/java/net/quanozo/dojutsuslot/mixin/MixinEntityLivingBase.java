package net.quanozo.dojutsuslot.mixin;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.inventory.HelmetEquipment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Counts the protection enchantments of the helmet in the dojutsu helmet
 * slot where enchantments reduce the damage taken.
 */
@Mixin(EntityLivingBase.class)
public abstract class MixinEntityLivingBase {
	/**
	 * Only the armour list read in applyPotionDamageCalculations is swapped, so Protection on the
	 * stored helmet counts there. Example: 10 damage with Protection IV gives 10 × (1 − 4/25) =
	 * 8.4.
	 */
	@Redirect(method = "applyPotionDamageCalculations", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/EntityLivingBase;getArmorInventoryList()Ljava/lang/Iterable;"))
	private Iterable<ItemStack> dojutsuslot$withHelmet(EntityLivingBase entity) {
		return HelmetEquipment.withHelmet(entity, entity.getArmorInventoryList());
	}
}
