// Stand-in for Forge 1.12.2's RenderGameOverlayEvent: a part of the HUD is drawn (Post: after it).
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	/**
	 * Only two of Forge's element types are kept here.
	 */
	public enum ElementType {
		ALL, HOTBAR
	}

	private final ScaledResolution resolution;
	private final ElementType type;

	public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
		this.resolution = resolution;
		this.type = type;
	}

	public ScaledResolution getResolution() {
		return resolution;
	}

	public ElementType getType() {
		return type;
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(ScaledResolution resolution, ElementType type) {
			super(resolution, type);
		}
	}
}
