// Stand-in for LWJGL 2's GL11: the OpenGL constants the mod passes.
package org.lwjgl.opengl;

public final class GL11 {
	public static final int GL_QUADS = 7;
	public static final int GL_FLAT = 0x1D00;
	public static final int GL_SMOOTH = 0x1D01;

	private GL11() {
	}
}
