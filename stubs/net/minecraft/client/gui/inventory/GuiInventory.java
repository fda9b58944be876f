// Stand-in for Minecraft 1.12.2's GuiInventory: the survival inventory screen over the player's container.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiContainer {
	public GuiInventory(EntityPlayer player) {
		super(player.field_71069_bz);
	}
}
