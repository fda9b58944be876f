// Stand-in for Minecraft 1.12.2's GameSettings: the client's options, of which the mod reads the inventory key.
package net.minecraft.client.settings;

import net.minecraftforge.client.settings.KeyConflictContext;

public class GameSettings {
	/** keyBindInventory */
	public final KeyBinding field_151445_Q =
			new KeyBinding("key.inventory", KeyConflictContext.UNIVERSAL, 18, "key.categories.inventory");
}
