package net.quanozo.dojutsuslot.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/** Keybinds of the mod. */
public final class JutsuKeys {

    private static final String CATEGORY = "key.categories.dojutsuslot";

    /** Release the active jutsu or cycle through the bar (default: mouse button 3). */
    public static final KeyBinding CYCLE_RELEASE = new KeyBinding(
            "key.dojutsuslot.cycle_release", KeyConflictContext.IN_GAME, -97, CATEGORY);

    /** Opens the jutsu radial menu (default: mouse button 4). */
    public static final KeyBinding JUTSU_RADIAL = new KeyBinding(
            "key.dojutsuslot.jutsu_radial", KeyConflictContext.IN_GAME, -96, CATEGORY);

    private JutsuKeys() {
    }

    public static void register() {
        ClientRegistry.registerKeyBinding(CYCLE_RELEASE);
        ClientRegistry.registerKeyBinding(JUTSU_RADIAL);
    }

    /** Held state for a binding, handling negative codes as mouse buttons (mouse id - 100). */
    public static boolean isHeld(KeyBinding key) {
        int code = key.func_151463_i();
        // Code 0 is an unbound key and is never held.
        if (code == 0) {
            return false;
        }
        if (code < 0) {
            // Mouse buttons go through PhysicalMouse so side buttons are read from the hardware state.
            return PhysicalMouse.isButtonDown(code + 100);
        }
        return Keyboard.isKeyDown(code);
    }
}
