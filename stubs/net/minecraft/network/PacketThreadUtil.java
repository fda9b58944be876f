// Stand-in for Minecraft 1.12.2's PacketThreadUtil. Vanilla moves a packet off the network thread onto
// the game thread here; the stand-in host has one thread, so the packet goes on at once.
package net.minecraft.network;

import net.minecraft.util.IThreadListener;

public class PacketThreadUtil {
	public static <T extends INetHandler> void checkThreadAndEnqueue(Packet<T> packet, T processor, IThreadListener scheduler) {
	}
}
