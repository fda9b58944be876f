// Stand-in for Minecraft 1.12.2's ModelBase: an entity model, whose render is recorded with the GL colour.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import standin.Draws;

public class ModelBase {
	/** setModelAttributes: the stand-in's models have no pose to copy. */
	public void func_178686_a(ModelBase model) {
	}

	/** setLivingAnimations */
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
	}

	/** render: recorded as a "model" draw. */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		Draws.add("model", 0, 0, 0, 0, GlStateManager.getColour(), null, null);
	}
}
