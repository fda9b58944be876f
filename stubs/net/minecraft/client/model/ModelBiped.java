// Stand-in for Minecraft 1.12.2's ModelBiped: a two-legged model, whose visible parts are named.
package net.minecraft.client.model;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import standin.Draws;

public class ModelBiped extends ModelBase {
	/** The parts drawn: head, headwear, body, rightArm, leftArm, rightLeg, leftLeg. */
	public final Set<String> visibleParts = new LinkedHashSet<>(
			Arrays.asList("head", "headwear", "body", "rightArm", "leftArm", "rightLeg", "leftLeg"));

	/** render: recorded as a "model" draw whose text lists the visible parts. */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		Draws.add("model", 0, 0, 0, 0, GlStateManager.getColour(), String.join(",", visibleParts), null);
	}
}
