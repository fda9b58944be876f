// Stand-in for Minecraft 1.12.2's Render: an entity renderer, whose texture binding is recorded.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	/** bindTexture */
	public void func_110776_a(ResourceLocation location) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}
}
