// Stand-in for Forge 1.12.2's TextureStitchEvent: a texture atlas is about to be stitched (Pre).
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TextureStitchEvent extends Event {
	private final TextureMap map;

	public TextureStitchEvent(TextureMap map) {
		this.map = map;
	}

	public TextureMap getMap() {
		return map;
	}

	public static class Pre extends TextureStitchEvent {
		public Pre(TextureMap map) {
			super(map);
		}
	}
}
