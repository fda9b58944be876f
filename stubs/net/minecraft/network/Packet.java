// Stand-in for Minecraft 1.12.2's Packet: a packet that its handler type processes.
package net.minecraft.network;

public interface Packet<T extends INetHandler> {
}
