// Stand-in for Minecraft 1.12.2's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	/** clamp */
	public static int func_76125_a(int num, int min, int max) {
		return num < min ? min : (num > max ? max : num);
	}

	public static float clamp(float num, float min, float max) {
		return num < min ? min : (num > max ? max : num);
	}
}
