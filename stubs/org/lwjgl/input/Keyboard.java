// Stand-in for LWJGL 2's Keyboard: a device whose held keys and current event the host part sets.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_NONE = 0;
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_E = 18;

	private static final boolean[] HELD = new boolean[256];
	private static int eventKey;
	private static boolean eventKeyState;

	public static boolean isKeyDown(int key) {
		return HELD[key];
	}

	/** The key's name, or null for a key without one here. */
	public static String getKeyName(int key) {
		// LWJGL names every key it defines; this stub names only these three.
		switch (key) {
			case KEY_NONE: return "NONE";
			case KEY_ESCAPE: return "ESCAPE";
			case KEY_E: return "E";
			default: return null;
		}
	}

	public static int getEventKey() {
		return eventKey;
	}

	public static boolean getEventKeyState() {
		return eventKeyState;
	}

	/** Host part: holds or releases a key. */
	public static void setKeyDown(int key, boolean down) {
		HELD[key] = down;
	}

	/** Host part: the key event being handled (state: pressed). */
	public static void setEvent(int key, boolean state) {
		eventKey = key;
		eventKeyState = state;
	}
}
