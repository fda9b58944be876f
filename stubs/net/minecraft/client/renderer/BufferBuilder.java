// Stand-in for Minecraft 1.12.2's BufferBuilder: collects vertices (position and colour) for the Tessellator.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;
import standin.Draws;

public class BufferBuilder {
	final List<Draws.Vertex> vertices = new ArrayList<>();
	private double x, y, z;
	private int colour = 0xFFFFFFFF;

	/** begin */
	public void func_181668_a(int mode, VertexFormat format) {
		// Mode and format are ignored here, unlike Minecraft's BufferBuilder, which lays vertices
		// out by the format.
		vertices.clear();
	}

	/** pos */
	public BufferBuilder func_181662_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	/** color */
	public BufferBuilder func_181669_b(int red, int green, int blue, int alpha) {
		this.colour = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
		return this;
	}

	/** endVertex */
	public void func_181675_d() {
		vertices.add(new Draws.Vertex(x, y, z, colour));
	}
}
