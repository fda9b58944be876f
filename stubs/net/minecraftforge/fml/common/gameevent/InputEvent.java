// Stand-in for FML 1.12.2's InputEvent: a keyboard or mouse event reached the game (the event's details
// are read from LWJGL's Keyboard and Mouse).
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class MouseInputEvent extends InputEvent {
	}

	public static class KeyInputEvent extends InputEvent {
	}
}
