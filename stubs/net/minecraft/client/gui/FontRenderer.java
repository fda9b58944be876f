// Stand-in for Minecraft 1.12.2's FontRenderer: 6 px a character, 9 px a line.
package net.minecraft.client.gui;

public class FontRenderer {
	public final int FONT_HEIGHT = 9;

	public int getStringWidth(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** trimStringToWidth: the longest start of the text that fits in the width. */
	public String func_78269_a(String text, int width) {
		return text.length() * 6 <= width ? text : text.substring(0, Math.max(0, width / 6));
	}
}
