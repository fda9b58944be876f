// Stand-in for Minecraft 1.12.2's Tessellator: draw records the buffered vertices as one "vertices" draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;

import standin.Draws;

public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();

	private final BufferBuilder buffer = new BufferBuilder();

	/** getInstance */
	public static Tessellator func_178181_a() {
		return INSTANCE;
	}

	/** getBuffer */
	public BufferBuilder func_178180_c() {
		return buffer;
	}

	/** draw: records the vertices, and empties the buffer. */
	public void func_78381_a() {
		Draws.LIST.add(new Draws.Draw("vertices", 0, 0, 0, 0, 0, 0, 0, null, null, new ArrayList<>(buffer.vertices)));
		buffer.vertices.clear();
	}
}
