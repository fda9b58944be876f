// Stand-in for Minecraft 1.12.2's WorldServer: the integrated server's world, whose scheduled tasks run
// at once (the stand-in host has one thread).
package net.minecraft.world;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener {
	public WorldServer() {
		super(false);
	}
}
