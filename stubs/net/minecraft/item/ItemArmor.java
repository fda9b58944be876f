// Stand-in for Minecraft 1.12.2's ItemArmor: a piece of armour for one slot, with its material's
// durability, protection, toughness and equip sound, and the dyeable overlay of leather.
package net.minecraft.item;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	/** Base durability of each armour slot, feet to head, multiplied by the material's factor. */
	private static final int[] BASE_DURABILITY = {13, 15, 16, 11};
	private static final int LEATHER_COLOUR = 0xA06540;

	public enum ArmorMaterial {
		LEATHER("leather", 5, new int[] {1, 2, 3, 1}, 0.0F),
		CHAIN("chain", 15, new int[] {1, 4, 5, 2}, 0.0F),
		IRON("iron", 15, new int[] {2, 5, 6, 2}, 0.0F),
		GOLD("gold", 7, new int[] {1, 3, 5, 2}, 0.0F),
		DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 2.0F);

		private final int durabilityFactor;
		private final int[] reduction;
		private final float toughness;
		private final SoundEvent sound;

		/**
		 * Minecraft's materials also carry an enchantability, which this stub leaves out.
		 */
		ArmorMaterial(String name, int durabilityFactor, int[] reduction, float toughness) {
			this.durabilityFactor = durabilityFactor;
			this.reduction = reduction;
			this.toughness = toughness;
			this.sound = new SoundEvent(new ResourceLocation("item.armor.equip_" + name));
		}

		public int getDurability(EntityEquipmentSlot slot) {
			return BASE_DURABILITY[slot.getIndex()] * durabilityFactor;
		}

		public int getDamageReductionAmount(EntityEquipmentSlot slot) {
			return reduction[slot.getIndex()];
		}

		public float getToughness() {
			return toughness;
		}

		public SoundEvent getSoundEvent() {
			return sound;
		}
	}

	public final EntityEquipmentSlot armorType;
	public final int damageReduceAmount;
	public final float toughness;
	private final ArmorMaterial material;

	/**
	 * Unlike Minecraft, the render index is ignored and no dispenser behaviour is registered for
	 * the item.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType) {
		this.material = material;
		this.armorType = armorType;
		this.damageReduceAmount = material.getDamageReductionAmount(armorType);
		this.toughness = material.getToughness();
		setMaxDamage(material.getDurability(armorType));
		this.maxStackSize = 1;
	}

	/** getEquipmentSlot */
	public EntityEquipmentSlot func_185083_B_() {
		return armorType;
	}

	public ArmorMaterial getArmorMaterial() {
		return material;
	}

	/** getColor: the dye of a leather piece, white for any other material. */
	public int func_82814_b(ItemStack stack) {
		if (material != ArmorMaterial.LEATHER) {
			return 0xFFFFFF;
		}
		NBTTagCompound tag = stack.func_77978_p();
		NBTTagCompound display = tag == null ? null : tag.getCompoundTag("display");
		return display != null && display.func_74764_b("color") ? display.func_74762_e("color") : LEATHER_COLOUR;
	}

	public boolean hasOverlay(ItemStack stack) {
		return material == ArmorMaterial.LEATHER || func_82814_b(stack) != 0xFFFFFF;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		Multimap<String, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
		if (slot == armorType) {
			// Minecraft uses a fixed UUID for each armour slot; this stub derives a name-based one
			// from the slot instead.
			UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes(StandardCharsets.UTF_8));
			modifiers.put("generic.armor", new AttributeModifier(id, "Armor modifier", damageReduceAmount, 0));
			modifiers.put("generic.armorToughness", new AttributeModifier(id, "Armor toughness", toughness, 0));
		}
		return modifiers;
	}
}
