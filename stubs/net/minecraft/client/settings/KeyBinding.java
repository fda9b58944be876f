// Stand-in for Minecraft 1.12.2's KeyBinding, with Forge's constructor: a key (negative: mouse button - 100).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private static final List<KeyBinding> ALL = new ArrayList<>();

	private final String description;
	private int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, KeyConflictContext context, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		ALL.add(this);
	}

	/** onTick: queues one press on every binding of the key. */
	public static void func_74507_a(int keyCode) {
		for (KeyBinding binding : ALL) {
			if (keyCode != 0 && binding.keyCode == keyCode) {
				binding.pressTime++;
			}
		}
	}

	/** setKeyBindState: holds or releases every binding of the key. */
	public static void func_74510_a(int keyCode, boolean pressed) {
		for (KeyBinding binding : ALL) {
			if (keyCode != 0 && binding.keyCode == keyCode) {
				binding.pressed = pressed;
			}
		}
	}

	/** getKeyCode */
	public int func_151463_i() {
		return keyCode;
	}

	/** Host part (as the controls screen would): binds another key. */
	public void setKeyCode(int keyCode) {
		this.keyCode = keyCode;
	}

	/** isPressed: consumes one queued press. */
	public boolean func_151468_f() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}

	/**
	 * Ignores the conflict context, which Forge also requires to be active.
	 */
	public boolean isKeyDown() {
		return pressed;
	}

	public String getDisplayName() {
		return keyCode < 0 ? "Button " + (keyCode + 101) : Keyboard.getKeyName(keyCode);
	}

	public String getKeyDescription() {
		return description;
	}
}
