// Stand-in for Minecraft 1.12.2's ScaledResolution: the screen size in GUI pixels.
package net.minecraft.client.gui;

public class ScaledResolution {
	private final int width;
	private final int height;

	/** Host part: a resolution of the given size. */
	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** getScaledWidth */
	public int func_78326_a() {
		return width;
	}

	/** getScaledHeight */
	public int func_78328_b() {
		return height;
	}
}
