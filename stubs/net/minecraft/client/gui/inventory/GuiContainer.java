// Stand-in for Minecraft 1.12.2's GuiContainer: a screen over a Container, placed at the screen's centre.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.Draws;

public abstract class GuiContainer extends GuiScreen {
	/** inventorySlots: the Container */
	public Container field_147002_h;
	protected int xSize = 176;
	protected int ySize = 166;
	protected int guiLeft;
	protected int guiTop;
	private Slot hoveredSlot;

	public GuiContainer(Container container) {
		this.field_147002_h = container;
	}

	@Override
	public void initGui() {
		super.initGui();
		guiLeft = (field_146294_l - xSize) / 2;
		guiTop = (field_146295_m - ySize) / 2;
	}

	public int getGuiLeft() {
		return guiLeft;
	}

	public int getGuiTop() {
		return guiTop;
	}

	/** The slot under the mouse at the last drawScreen, or null. */
	public Slot getSlotUnderMouse() {
		return hoveredSlot;
	}

	/** drawScreen: the container's background, the slots (item or empty sprite), DrawScreenEvent.Post. */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		hoveredSlot = null;
		for (Slot slot : field_147002_h.field_75151_b) {
			int x = guiLeft + slot.field_75223_e;
			int y = guiTop + slot.field_75221_f;
			ItemStack stack = slot.func_75211_c();
			if (!stack.func_190926_b()) {
				field_146296_j.func_180450_b(stack, x, y);
				field_146296_j.func_175030_a(field_146289_q, stack, x, y);
			} else if (slot.func_178171_c() != null) {
				Draws.add("sprite", x, y, 16, 16, 0, slot.func_178171_c(), null);
			}
			// Minecraft's hover test reaches one pixel past each side of the slot (18 by 18); this
			// stub takes only the 16 by 16 square.
			if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
				hoveredSlot = slot;
			}
		}
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(this, mouseX, mouseY, partialTicks));
	}

	/** drawGuiContainerBackgroundLayer: the container's texture. */
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
