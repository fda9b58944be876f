package net.quanozo.dojutsuslot.client;

import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The vanilla inventory screen, installed in place of {@link GuiInventory} by
 * {@link ClientEvents#onGuiOpen}.
 */
public class GuiInventoryDojutsu extends GuiInventory {

  /**
   * Adds nothing to the vanilla screen; its type marks the replacement.
   */
  public GuiInventoryDojutsu(EntityPlayer player) {
    super(player);
  }
}
