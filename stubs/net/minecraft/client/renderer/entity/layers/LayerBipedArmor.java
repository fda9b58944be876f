// Stand-in for Minecraft 1.12.2's LayerBipedArmor: the armour layer of bipeds (it draws no vanilla armour here).
package net.minecraft.client.renderer.entity.layers;

import java.util.Collections;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

/**
 * Sets which biped parts each armour slot shows, but draws no armour.
 */
public class LayerBipedArmor extends LayerArmorBase<ModelBiped> {
	public LayerBipedArmor(RenderLivingBase<?> renderer) {
		super(renderer);
		this.modelLeggings = new ModelBiped();
		this.modelArmor = new ModelBiped();
	}

	/**
	 * Empty here, unlike Minecraft, whose armour layer renders the armour worn in the head, chest,
	 * legs and feet slots.
	 */
	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	/** setModelSlotVisible: only the parts the slot's armour covers. */
	@Override
	protected void func_188359_a(ModelBiped model, EntityEquipmentSlot slot) {
		model.visibleParts.clear();
		switch (slot) {
			case HEAD: Collections.addAll(model.visibleParts, "head", "headwear"); break;
			case CHEST: Collections.addAll(model.visibleParts, "body", "rightArm", "leftArm"); break;
			case LEGS: Collections.addAll(model.visibleParts, "body", "rightLeg", "leftLeg"); break;
			case FEET: Collections.addAll(model.visibleParts, "rightLeg", "leftLeg"); break;
			default: break;
		}
	}
}
