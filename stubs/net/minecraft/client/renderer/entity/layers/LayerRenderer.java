// Stand-in for Minecraft 1.12.2's LayerRenderer: something drawn over a living entity's model.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase> {
	/** doRenderLayer */
	void func_177141_a(E entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale);
}
