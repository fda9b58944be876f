// Stand-in for Minecraft 1.12.2's LayerArmorBase, with Forge's hooks: armour models, textures and the glint.
package net.minecraft.client.renderer.entity.layers;

import java.util.Locale;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import standin.Draws;

public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
	protected T modelLeggings;
	protected T modelArmor;

	public LayerArmorBase(RenderLivingBase<?> renderer) {
	}

	/** getModelFromSlot */
	public T func_188360_a(EntityEquipmentSlot slot) {
		return slot == EntityEquipmentSlot.LEGS ? modelLeggings : modelArmor;
	}

	/** The model the item asks for: the given one here. */
	protected T getArmorModelHook(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, T model) {
		return model;
	}

	/** The item's armour texture, else textures/models/armor/[material]_layer_[2 for LEGS, else 1][_type].png. */
	public ResourceLocation getArmorResource(Entity entity, ItemStack stack, EntityEquipmentSlot slot, String type) {
		String texture = stack.func_77973_b().getArmorTexture(stack, entity, slot, type);
		if (texture == null) {
			ItemArmor item = (ItemArmor) stack.func_77973_b();
			// Uses the enum name, not Minecraft's material name: CHAIN gives chain, not chainmail;
			// domain always minecraft.
			texture = String.format("minecraft:textures/models/armor/%s_layer_%d%s.png",
					item.getArmorMaterial().name().toLowerCase(Locale.ROOT),
					slot == EntityEquipmentSlot.LEGS ? 2 : 1, type == null ? "" : "_" + type);
		}
		return new ResourceLocation(texture);
	}

	/** renderEnchantedGlint: recorded as a "glint" draw. */
	public static void func_188364_a(RenderLivingBase<?> renderer, EntityLivingBase entity, ModelBase model,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		Draws.add("glint", 0, 0, 0, 0, 0, entity.func_70005_c_(), null);
	}

	/** setModelSlotVisible */
	protected abstract void func_188359_a(T model, EntityEquipmentSlot slot);
}
