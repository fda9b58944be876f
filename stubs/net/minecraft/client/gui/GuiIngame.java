// Stand-in for Minecraft 1.12.2's GuiIngame: the HUD, whose Gui draw helpers the mod uses.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
