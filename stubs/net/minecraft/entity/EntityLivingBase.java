// Stand-in for Minecraft 1.12.2's EntityLivingBase: health, attributes, equipment by slot and hand, and
// the enchantment part of damage reduction.
package net.minecraft.entity;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * Keeps health, three attributes and equipment access for living entities.
 */
public abstract class EntityLivingBase extends Entity {
	private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
	private float health = 20.0F;

	public EntityLivingBase(World world) {
		super(world);
		attributeMap.registerAttribute("generic.maxHealth", 20.0D);
		attributeMap.registerAttribute("generic.armor", 0.0D);
		attributeMap.registerAttribute("generic.armorToughness", 0.0D);
	}

	public AbstractAttributeMap getAttributeMap() {
		return attributeMap;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = MathHelper.clamp(health, 0.0F,
				(float) attributeMap.getAttributeInstanceByName("generic.maxHealth").getAttributeValue());
	}

	public abstract Iterable<ItemStack> getArmorInventoryList();

	public abstract ItemStack getItemStackFromSlot(EntityEquipmentSlot slot);

	public abstract void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack);

	/** getHeldItem */
	public ItemStack func_184586_b(EnumHand hand) {
		return getItemStackFromSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** getHeldItemMainhand */
	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	/** getHeldItemOffhand */
	public ItemStack func_184592_cb() {
		return func_184586_b(EnumHand.OFF_HAND);
	}

	/** setHeldItem */
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		setItemStackToSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	/** Lowers the damage by the protection enchantments on the worn armour: 4% a point, at most 20 points. */
	public float applyPotionDamageCalculations(DamageSource source, float damage) {
		// Skips unblockable damage, where Minecraft skips only absolute damage, and this stub
		// leaves out Minecraft's Resistance effect step.
		if (source.isUnblockable()) {
			return damage;
		}
		int protection = EnchantmentHelper.getEnchantmentModifierDamage(this.getArmorInventoryList(), source);
		return damage * (1.0F - MathHelper.clamp(protection, 0.0F, 20.0F) / 25.0F);
	}

	/**
	 * Empty here, unlike Minecraft, which posts the death event and drops loot.
	 */
	public void onDeath(DamageSource cause) {
	}
}
