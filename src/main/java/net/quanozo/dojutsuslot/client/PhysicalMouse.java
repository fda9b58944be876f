package net.quanozo.dojutsuslot.client;

import com.sun.jna.Library;
import com.sun.jna.Native;

import net.minecraft.util.Util;
import net.quanozo.dojutsuslot.DojutsuSlotMod;

import org.lwjgl.input.Mouse;

/**
 * Reads mouse buttons. On Windows the side buttons (3 and 4) are read through user32's
 * GetAsyncKeyState instead of LWJGL's Mouse; every other button, and every button when JNA or
 * user32 is unavailable, goes through Mouse.
 */
final class PhysicalMouse {

    private interface User32 extends Library {
        short GetAsyncKeyState(int vKey);
    }

    private static final int VK_XBUTTON1 = 0x05;
    private static final int VK_XBUTTON2 = 0x06;

    private static User32 user32;
    private static boolean initialized;

    private PhysicalMouse() {
    }

    private static User32 user32() {
        // Loading is tried once; after a failure user32 stays null and every call falls back to
        // LWJGL.
        if (!initialized) {
            initialized = true;
            if (Util.func_110647_a() == Util.EnumOS.WINDOWS) {
                try {
                    user32 = Native.loadLibrary("user32", User32.class);
                } catch (Throwable t) {
                    DojutsuSlotMod.LOGGER.warn("Could not read mouse buttons from Windows; side-button correction disabled", t);
                }
            }
        }
        return user32;
    }

    /** Whether the side buttons are read through user32. */
    static boolean available() {
        return user32() != null;
    }

    static boolean isSideButtonDown(int button) {
        User32 api = user32();
        if (api == null) {
            return Mouse.isButtonDown(button);
        }
        // Any button other than 3 is mapped to XBUTTON2, so callers must pass only 3 or 4.
        int vk = button == 3 ? VK_XBUTTON1 : VK_XBUTTON2;
        // The high bit of GetAsyncKeyState means the key is held at the moment of the call.
        return (api.GetAsyncKeyState(vk) & 0x8000) != 0;
    }

    /** The side button (3 or 4) that is held, or -1 when neither or both are held or user32 is unavailable. */
    static int heldSideButton() {
        if (!available()) {
            return -1;
        }
        boolean back = isSideButtonDown(3);
        boolean forward = isSideButtonDown(4);
        // Both buttons held counts as ambiguous and gives -1 like none held.
        return back == forward ? -1 : (back ? 3 : 4);
    }

    /** {@link Mouse#isButtonDown} with the side buttons read through user32 when available. */
    static boolean isButtonDown(int button) {
        // Buttons other than 3 and 4 never go through user32.
        if (button != 3 && button != 4 || !available()) {
            return Mouse.isButtonDown(button);
        }
        return isSideButtonDown(button);
    }
}
