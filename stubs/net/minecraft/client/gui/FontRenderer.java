// Stand-in for Minecraft 1.12.2's FontRenderer: 6 px a character, 9 px a line; draws are recorded.
package net.minecraft.client.gui;

import standin.Draws;

public class FontRenderer {
	public final int FONT_HEIGHT = 9;

	public int getStringWidth(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** trimStringToWidth: the longest start of the text that fits in the width. */
	public String func_78269_a(String text, int width) {
		return text.length() * 6 <= width ? text : text.substring(0, Math.max(0, width / 6));
	}

	public int drawString(String text, int x, int y, int colour) {
		Draws.add("string", x, y, getStringWidth(text), FONT_HEIGHT, colour, text, null);
		return x + getStringWidth(text);
	}

	public int drawStringWithShadow(String text, float x, float y, int colour) {
		Draws.add("shadowString", (int) x, (int) y, getStringWidth(text), FONT_HEIGHT, colour, text, null);
		return (int) x + getStringWidth(text);
	}
}
