// Stand-in for Minecraft 1.12.2's EnchantmentHelper: enchantment levels on stacks and entities, the
// protection that enchanted armour gives, and the two curses.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;

public class EnchantmentHelper {
	public static int getEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		NBTTagList list = stack.isEmpty() ? new NBTTagList() : stack.getEnchantmentTagList();
		for (int i = 0; i < list.tagCount(); i++) {
			NBTTagCompound entry = list.getCompoundTagAt(i);
			// Matches the id tag as a name string; Minecraft stores a short numeric id there.
			if (enchantment.getName().equals(entry.getString("id"))) {
				return entry.getShort("lvl");
			}
		}
		return 0;
	}

	/** The highest level of the enchantment over the entity's equipment in the enchantment's slots. */
	public static int getMaxEnchantmentLevel(Enchantment enchantment, EntityLivingBase entity) {
		int max = 0;
		for (ItemStack stack : enchantment.getEntityEquipment(entity)) {
			max = Math.max(max, getEnchantmentLevel(enchantment, stack));
		}
		return max;
	}

	/** The protection points of all enchantments on the stacks against the damage. */
	public static int getEnchantmentModifierDamage(Iterable<ItemStack> stacks, DamageSource source) {
		int total = 0;
		for (ItemStack stack : stacks) {
			NBTTagList list = stack.isEmpty() ? new NBTTagList() : stack.getEnchantmentTagList();
			for (int i = 0; i < list.tagCount(); i++) {
				Enchantment enchantment = Enchantment.getEnchantmentByLocation(list.getCompoundTagAt(i).getString("id"));
				if (enchantment != null) {
					total += enchantment.calcModifierDamage(list.getCompoundTagAt(i).getShort("lvl"), source);
				}
			}
		}
		return total;
	}

	/** hasBindingCurse */
	public static boolean func_190938_b(ItemStack stack) {
		return getEnchantmentLevel(Enchantments.BINDING_CURSE, stack) > 0;
	}

	/** hasVanishingCurse */
	public static boolean func_190939_c(ItemStack stack) {
		return getEnchantmentLevel(Enchantments.VANISHING_CURSE, stack) > 0;
	}
}
