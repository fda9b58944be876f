// Stand-in renderer's record: every draw of the client part, in order, in one list that tests can read.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * what: texturedRect (u, v; colour: the GL colour), rect, centeredString (x: the centre), item, itemOverlay,
 * sprite (text: an empty slot's sprite), vertices, texture (text: the location), model (colour: the GL colour;
 * text: a biped's visible parts), glint, tooltip (x, y: the mouse; text: the lines).
 * Colours are 0xAARRGGBB.
 */
public final class Draws {
	public static final List<Draw> LIST = new ArrayList<>();

	private Draws() {
	}

	public static final class Vertex {
		public final double x, y, z;
		public final int colour;

		public Vertex(double x, double y, double z, int colour) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.colour = colour;
		}
	}

	public static final class Draw {
		public final String what;
		public final int x, y, w, h, u, v, colour;
		public final String text;
		public final ItemStack stack;
		public final List<Vertex> vertices;

		public Draw(String what, int x, int y, int w, int h, int u, int v, int colour, String text, ItemStack stack,
				List<Vertex> vertices) {
			this.what = what;
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
			this.u = u;
			this.v = v;
			this.colour = colour;
			this.text = text;
			this.stack = stack == null ? null : stack.copy();
			this.vertices = vertices == null ? Collections.<Vertex>emptyList() : vertices;
		}
	}

	public static void add(String what, int x, int y, int w, int h, int colour, String text, ItemStack stack) {
		LIST.add(new Draw(what, x, y, w, h, 0, 0, colour, text, stack, null));
	}

	/** The recorded draws of one kind, in order. */
	public static List<Draw> of(String what) {
		List<Draw> found = new ArrayList<>();
		for (Draw draw : LIST) {
			if (draw.what.equals(what)) {
				found.add(draw);
			}
		}
		return found;
	}
}
