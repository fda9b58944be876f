// Stand-in for Minecraft 1.12.2's EnumFacing (the six block faces; the mod passes it to capability lookups).
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
