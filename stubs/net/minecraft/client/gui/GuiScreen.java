// Stand-in for Minecraft 1.12.2's GuiScreen: a screen set up by Minecraft.displayGuiScreen; the host delivers input.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui {
	/** mc */
	public Minecraft field_146297_k;
	/** width */
	public int field_146294_l;
	/** height */
	public int field_146295_m;
	/** fontRenderer */
	public FontRenderer field_146289_q;
	/** itemRender */
	public RenderItem field_146296_j;

	/** Sets the screen up for the client and size, then calls initGui. */
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146296_j = mc.func_175599_af();
		this.field_146294_l = width;
		this.field_146295_m = height;
		// Minecraft also clears the button list before initGui; this stub has no buttons.
		initGui();
	}

	public void initGui() {
	}

	/** doesGuiPauseGame */
	public boolean func_73868_f() {
		return true;
	}

	/** updateScreen */
	public void func_73876_c() {
	}

	/** drawScreen */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	/** mouseClicked */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
	}

	/** keyTyped: Escape closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	/** Host part: delivers a mouse click to the screen. */
	public void deliverMouseClick(int mouseX, int mouseY, int mouseButton) {
		func_73864_a(mouseX, mouseY, mouseButton);
	}

	/** Host part: delivers a typed key to the screen. */
	public void deliverKeyTyped(char typedChar, int keyCode) {
		func_73869_a(typedChar, keyCode);
	}
}
