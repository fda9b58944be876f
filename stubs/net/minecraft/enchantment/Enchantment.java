// Stand-in for Minecraft 1.12.2's Enchantment: a named enchantment that counts for the equipment in
// its slots. The mod's mixin reads the private slots field by its runtime name, field_185263_a.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class Enchantment {
	private static final Map<String, Enchantment> REGISTRY = new HashMap<>();

	/** applicableEquipmentTypes */
	private final EntityEquipmentSlot[] field_185263_a;
	private final String name;

	public Enchantment(String name, EntityEquipmentSlot... slots) {
		this.name = name;
		this.field_185263_a = slots;
		REGISTRY.put(name, this);
	}

	public static Enchantment getEnchantmentByLocation(String name) {
		return REGISTRY.get(name);
	}

	public String getName() {
		// Minecraft's getName gives the translation key, "enchantment." plus the name; this gives
		// the bare name.
		return name;
	}

	/** The non-empty stacks the entity has in this enchantment's slots, in a new list. */
	public List<ItemStack> getEntityEquipment(EntityLivingBase entity) {
		List<ItemStack> list = new ArrayList<>();
		for (EntityEquipmentSlot slot : this.field_185263_a) {
			ItemStack stack = entity.getItemStackFromSlot(slot);
			if (!stack.isEmpty()) {
				list.add(stack);
			}
		}
		return list;
	}

	/** Protection points this enchantment gives against the damage at the given level. */
	public int calcModifierDamage(int level, DamageSource source) {
		return 0;
	}
}
