// Stand-in for Minecraft 1.12.2's Gui: the draw helpers of screens and the HUD, recorded in standin.Draws.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.GlStateManager;
import standin.Draws;

public class Gui {
	/** drawTexturedModalRect: a part (u, v) of the bound texture, tinted by the GL colour. */
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		int colour = GlStateManager.getColour();
		Draws.LIST.add(new Draws.Draw("texturedRect", x, y, width, height, u, v, colour, null, null, null));
	}

	/** drawCenteredString: x is the centre. */
	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) {
		Draws.add("centeredString", x, y, font.getStringWidth(text), font.FONT_HEIGHT, colour, text, null);
	}

	/** drawRect: fills between the two corners. */
	public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
		Draws.add("rect", Math.min(left, right), Math.min(top, bottom), Math.abs(right - left), Math.abs(bottom - top),
				colour, null, null);
	}
}
