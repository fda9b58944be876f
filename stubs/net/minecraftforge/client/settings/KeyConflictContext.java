// Stand-in for Forge 1.12.2's KeyConflictContext: where a key binding is active.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
	UNIVERSAL, GUI, IN_GAME
}
