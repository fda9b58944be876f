// Stand-in for LWJGL 2's Mouse: a device whose held buttons and current event the host part sets.
package org.lwjgl.input;

public class Mouse {
	private static final boolean[] HELD = new boolean[16];
	private static int eventButton = -1;
	private static boolean eventButtonState;

	public static boolean isButtonDown(int button) {
		return HELD[button];
	}

	/** The button of the event being handled, -1 for a move or wheel event. */
	public static int getEventButton() {
		return eventButton;
	}

	public static boolean getEventButtonState() {
		return eventButtonState;
	}

	/** Host part: holds or releases a button. */
	public static void setButtonDown(int button, boolean down) {
		HELD[button] = down;
	}

	/** Host part: the button event being handled (state: pressed). */
	public static void setEvent(int button, boolean state) {
		eventButton = button;
		eventButtonState = state;
	}
}
