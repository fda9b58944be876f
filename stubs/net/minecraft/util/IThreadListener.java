// Stand-in for Minecraft 1.12.2's IThreadListener. The stand-in host runs on one thread, so a
// scheduled task runs at once.
package net.minecraft.util;

public interface IThreadListener {
	/** addScheduledTask */
	default void func_152344_a(Runnable task) {
		task.run();
	}
}
