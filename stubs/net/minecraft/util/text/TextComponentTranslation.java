// Stand-in for Minecraft 1.12.2's TextComponentTranslation: a translation key, translated on the
// client.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent {
	private final String key;

	/**
	 * Arguments are dropped and the key is the text; Minecraft fills them into its translation.
	 */
	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

	@Override
	public String getUnformattedText() {
		return key;
	}
}
