// Stand-in for Forge 1.12.2's GuiScreenEvent: a screen finished drawing.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiScreenEvent extends Event {
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) {
		this.gui = gui;
	}

	public GuiScreen getGui() {
		return gui;
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		private final int mouseX;
		private final int mouseY;

		/**
		 * partialTicks is dropped here; Forge keeps it for getRenderPartialTicks.
		 */
		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float partialTicks) {
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
		}

		public int getMouseX() {
			return mouseX;
		}

		public int getMouseY() {
			return mouseY;
		}

		public static class Post extends DrawScreenEvent {
			public Post(GuiScreen gui, int mouseX, int mouseY, float partialTicks) {
				super(gui, mouseX, mouseY, partialTicks);
			}
		}
	}
}
