// Stand-in for FML 1.12.2's GuiUtils: a tooltip draw, recorded as a "tooltip" draw at the mouse.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import standin.Draws;

public class GuiUtils {
	/** Records the lines joined by "\n". */
	public static void drawHoveringText(List<String> textLines, int mouseX, int mouseY, int screenWidth,
			int screenHeight, int maxTextWidth, FontRenderer font) {
		Draws.add("tooltip", mouseX, mouseY, 0, 0, 0, String.join("\n", textLines), null);
	}
}
