// Stand-in for Minecraft 1.12.2's GlStateManager: GL state calls do nothing, but the colour is kept for the draws.
package net.minecraft.client.renderer;

public class GlStateManager {
	private static int colour = 0xFFFFFFFF;

	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ZERO, ONE_MINUS_SRC_ALPHA
	}

	/** color: kept (channels 0 to 1) as the colour of the draws that follow. */
	public static void func_179131_c(float red, float green, float blue, float alpha) {
		colour = Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8
				| Math.round(blue * 255);
	}

	/** Stand-in part: the colour last set, as 0xAARRGGBB. */
	public static int getColour() {
		return colour;
	}

	/** disableBlend */
	public static void func_179084_k() {
	}

	/** disableTexture2D */
	public static void func_179090_x() {
	}

	/** disableDepth */
	public static void func_179097_i() {
	}

	/** enableTexture2D */
	public static void func_179098_w() {
	}

	/** shadeModel */
	public static void func_179103_j(int mode) {
	}

	/** enableDepth */
	public static void func_179126_j() {
	}

	/** disableLighting */
	public static void func_179140_f() {
	}

	/** enableBlend */
	public static void func_179147_l() {
	}

	/** tryBlendFuncSeparate */
	public static void func_187428_a(SourceFactor srcColour, DestFactor dstColour, SourceFactor srcAlpha,
			DestFactor dstAlpha) {
	}
}
