// Stand-in for Minecraft 1.12.2's Enchantments: the few vanilla enchantments the mod's rules touch.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.DamageSource;

public class Enchantments {
	private static final EntityEquipmentSlot[] ARMOR = {
			EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	/** One protection point a level against any damage that armour can block. */
	public static final Enchantment PROTECTION = new Enchantment("minecraft:protection", ARMOR) {
		@Override
		public int calcModifierDamage(int level, DamageSource source) {
			return source.isUnblockable() ? 0 : level;
		}
	};
	public static final Enchantment RESPIRATION = new Enchantment("minecraft:respiration", EntityEquipmentSlot.HEAD);
	public static final Enchantment BINDING_CURSE = new Enchantment("minecraft:binding_curse", ARMOR);
	public static final Enchantment VANISHING_CURSE = new Enchantment("minecraft:vanishing_curse", EntityEquipmentSlot.values());
}
