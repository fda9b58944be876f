// Stand-in for Minecraft 1.12.2's ITextComponent: a chat or action-bar text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getUnformattedText();
}
