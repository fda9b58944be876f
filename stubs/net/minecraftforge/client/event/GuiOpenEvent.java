// Stand-in for Forge 1.12.2's GuiOpenEvent: a screen is about to open; handlers may swap it or cancel.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class GuiOpenEvent extends Event {
	private GuiScreen gui;

	public GuiOpenEvent(GuiScreen gui) {
		this.gui = gui;
	}

	public GuiScreen getGui() {
		return gui;
	}

	public void setGui(GuiScreen gui) {
		this.gui = gui;
	}
}
