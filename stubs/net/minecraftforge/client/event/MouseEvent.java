// Stand-in for Forge 1.12.2's MouseEvent: a mouse event, read from LWJGL's Mouse; canceling drops it.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;
import org.lwjgl.input.Mouse;

@Cancelable
public class MouseEvent extends Event {
	private final int button = Mouse.getEventButton();
	private final boolean buttonstate = Mouse.getEventButtonState();

	public int getButton() {
		return button;
	}

	public boolean isButtonstate() {
		return buttonstate;
	}
}
