// Stand-in for Minecraft 1.12.2's TextureManager: binding a texture is recorded as a "texture" draw.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;
import standin.Draws;

public class TextureManager {
	/** bindTexture */
	public void func_110577_a(ResourceLocation location) {
		Draws.add("texture", 0, 0, 0, 0, 0, location.toString(), null);
	}
}
