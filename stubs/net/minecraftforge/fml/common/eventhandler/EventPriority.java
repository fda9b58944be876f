// Stand-in for Forge 1.12.2's EventPriority, in the order handlers are called.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
