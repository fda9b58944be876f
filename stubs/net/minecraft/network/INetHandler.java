// Stand-in for Minecraft 1.12.2's INetHandler: what processes a connection's packets.
package net.minecraft.network;

public interface INetHandler {
}
