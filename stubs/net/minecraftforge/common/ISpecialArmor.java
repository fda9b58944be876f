// Stand-in for Forge 1.12.2's ISpecialArmor: only the armour calculation that player damage goes through.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;

public interface ISpecialArmor {
	class ArmorProperties {
		/**
		 * Wears each armour piece in the list by a quarter of the damage (at least 1; a piece used up
		 * leaves its place empty), then returns the damage left after the wearer's armour and toughness
		 * (the generic.armor and generic.armorToughness attributes), by the vanilla formula.
		 */
		public static float applyArmor(EntityLivingBase entity, NonNullList<ItemStack> inventory, DamageSource source,
				double damage) {
			if (source.isUnblockable()) {
				return (float) damage;
			}
			int wear = (int) Math.max(damage / 4, 1);
			for (int i = 0; i < inventory.size(); i++) {
				ItemStack stack = inventory.get(i);
				if (stack.getItem() instanceof ItemArmor) {
					stack.damageItem(wear, entity);
					if (stack.isEmpty()) {
						inventory.set(i, ItemStack.EMPTY);
					}
				}
			}
			float armor = (float) entity.getAttributeMap().getAttributeInstanceByName("generic.armor").getAttributeValue();
			float toughness = (float) entity.getAttributeMap().getAttributeInstanceByName("generic.armorToughness")
					.getAttributeValue();
			float absorbed = MathHelper.clamp(armor - (float) damage / (2.0F + toughness / 4.0F), armor * 0.2F, 20.0F);
			return (float) damage * (1.0F - absorbed / 25.0F);
		}
	}
}
