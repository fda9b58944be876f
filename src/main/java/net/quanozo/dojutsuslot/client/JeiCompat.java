/*
 * Tells JEI which screen area the jutsu bar panel covers on the survival inventory and creative
 * screens, so its overlay keeps clear of it. register installs one Handler per screen class. Each
 * handler scans the open container's slots, looks through creative wrappers with
 * SlotFrames.unwrap, and returns the padded bounding box of every jutsu bar slot. It returns an
 * empty list when the screen has no jutsu bar slot.
 */
package net.quanozo.dojutsuslot.client;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IAdvancedGuiHandler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.inventory.Slot;
import net.quanozo.dojutsuslot.inventory.SlotJutsuBar;

/**
 * JEI integration: reports the panel around the jutsu bar slots as an extra GUI area so JEI keeps
 * its overlay clear of it.
 */
@JEIPlugin
public class JeiCompat implements IModPlugin {

    @Override
    public void register(IModRegistry registry) {
        registry.addAdvancedGuiHandlers(new Handler<>(GuiInventory.class), new Handler<>(GuiContainerCreative.class));
    }

    private static class Handler<T extends GuiContainer> implements IAdvancedGuiHandler<T> {

        private final Class<T> type;

        Handler(Class<T> type) {
            this.type = type;
        }

        @Override
        public Class<T> getGuiContainerClass() {
            return type;
        }

        @Override
        public List<Rectangle> getGuiExtraAreas(T gui) {
            // Bounds start at the opposite extremes so the first matching slot sets them all. A
            // minX still at MAX_VALUE afterwards means no slot matched.
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;

            for (Slot slot : gui.field_147002_h.field_75151_b) {
                if (SlotFrames.unwrap(slot) instanceof SlotJutsuBar) {
                    // Positions come from the outer slot and are relative to the GUI origin; each
                    // slot covers 16 px. Example: one column at x 80 with slots at y 8 and 26
                    // gives min (80, 8) and max (96, 42), so the rectangle is left+75, top+3, 26
                    // wide, 44 tall.
                    minX = Math.min(minX, slot.field_75223_e);
                    minY = Math.min(minY, slot.field_75221_f);
                    maxX = Math.max(maxX, slot.field_75223_e + 16);
                    maxY = Math.max(maxY, slot.field_75221_f + 16);
                }
            }

            if (minX == Integer.MAX_VALUE) {
                return Collections.emptyList();
            }
            // Same bounds as the panel drawn by SlotFrames.drawPanel(): 5 px of padding on each side.
            return Collections.singletonList(new Rectangle(
                    gui.getGuiLeft() + minX - 5,
                    gui.getGuiTop() + minY - 5,
                    (maxX - minX) + 10,
                    (maxY - minY) + 10));
        }
    }
}
