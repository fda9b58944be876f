package net.quanozo.dojutsuslot.mixin;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the helmet worn in the dojutsu helmet slot to the equipment an
 * enchantment considers for a player, when the enchantment applies to the
 * HEAD slot.
 */
@Mixin(Enchantment.class)
public abstract class MixinEnchantments {
	@Shadow
	@Final
	private EntityEquipmentSlot[] field_185263_a; // applicableEquipmentTypes

	@Inject(method = "getEntityEquipment", at = @At("RETURN"))
	private void dojutsuslot$addHelmet(EntityLivingBase entity, CallbackInfoReturnable<List<ItemStack>> cir) {
		// Only players have the helmet slot.
		if (!(entity instanceof EntityPlayer))
			return;
		// At most one helmet is added, however many times HEAD appears.
		for (EntityEquipmentSlot slot : this.field_185263_a) {
			if (slot == EntityEquipmentSlot.HEAD) {
				ItemStack helmet = HelmetSlot.getHelmet((EntityPlayer) entity);
				if (!helmet.func_190926_b())
					cir.getReturnValue().add(helmet);
				break;
			}
		}
	}
}
