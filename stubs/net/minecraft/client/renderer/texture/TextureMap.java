// Stand-in for Minecraft 1.12.2's TextureMap: the item atlas, keeping the sprites registered for stitching.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
	/** Host part: the sprites registered so far. */
	public final Set<ResourceLocation> registeredSprites = new LinkedHashSet<>();

	/** registerSprite */
	public void func_174942_a(ResourceLocation location) {
		// Returns no sprite, unlike Minecraft's.
		registeredSprites.add(location);
	}
}
