package net.quanozo.dojutsuslot.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.quanozo.dojutsuslot.inventory.IExtraSlot;
import net.quanozo.dojutsuslot.inventory.SlotJutsuBar;
import net.quanozo.dojutsuslot.mixin.client.AccessorCreativeSlot;

/**
 * Draws the panel behind the jutsu bar slots, the slot frames of every {@link IExtraSlot} and the
 * highlight of the active jutsu bar slot in container screens.
 */
public final class SlotFrames {

    private static final ResourceLocation INVENTORY_BACKGROUND =
            new ResourceLocation("textures/gui/container/inventory.png");

    private SlotFrames() {
    }

    /**
     * Creative mode wraps inventory slots in its own slot class; this returns the wrapped slot, or the
     * slot itself when it isn't wrapped.
     */
    public static Slot unwrap(Slot slot) {
        // Positions still come from the outer slot in the callers; only the type check uses the
        // wrapped one.
        return slot instanceof AccessorCreativeSlot ? ((AccessorCreativeSlot) slot).dojutsuslot$getSlot() : slot;
    }

    /**
     * Draws the jutsu bar panel, then a frame on every extra slot, then the highlight of the active
     * jutsu bar slot on top.
     */
    public static void draw(GuiContainer gui) {
        int left = gui.getGuiLeft();
        int top = gui.getGuiTop();

        // Bounds of all jutsu bar slots.
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (Slot slot : gui.field_147002_h.field_75151_b) {
            if (unwrap(slot) instanceof SlotJutsuBar) {
                minX = Math.min(minX, slot.field_75223_e);
                minY = Math.min(minY, slot.field_75221_f);
                maxX = Math.max(maxX, slot.field_75223_e + 16);
                maxY = Math.max(maxY, slot.field_75221_f + 16);
            }
        }

        RenderHelper.func_74518_a();
        GlStateManager.func_179140_f();

        if (minX != Integer.MAX_VALUE) {
            // 5 px of padding on every side; JeiCompat reports the same rectangle, so both must
            // change together.
            drawPanel(left + minX - 5, top + minY - 5, left + maxX + 5, top + maxY + 5);
        }

        // Slot frames come from the vanilla inventory texture.
        GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(INVENTORY_BACKGROUND);

        SlotJutsuBar activeEntry = null;
        Slot activeEntrySlot = null;
        for (Slot slot : gui.field_147002_h.field_75151_b) {
            Slot real = unwrap(slot);
            if (!(real instanceof IExtraSlot)) {
                continue;
            }
            // The 18 px frame is offset 1 px so it surrounds the 16 px slot.
            gui.func_73729_b(left + slot.field_75223_e - 1, top + slot.field_75221_f - 1, 76, 61, 18, 18);
            // Only an empty active slot is highlighted, because it stands in for the released item
            // in the offhand.
            if (real instanceof SlotJutsuBar && !real.func_75216_d() && ((SlotJutsuBar) real).isActive()) {
                // remembered so the highlight is drawn after all frames
                activeEntry = (SlotJutsuBar) real;
                activeEntrySlot = slot;
            }
        }

        if (activeEntry != null) {
            int x = left + activeEntrySlot.field_75223_e;
            int y = top + activeEntrySlot.field_75221_f;

            // The empty active slot shows the item currently held in the offhand.
            ItemStack offhand = Minecraft.func_71410_x().field_71439_g.func_184592_cb();
            RenderHelper.func_74520_c();
            Minecraft.func_71410_x().func_175599_af().func_180450_b(offhand, x, y);
            RenderHelper.func_74518_a();

            // Tint over the item and a border around the slot.
            GlStateManager.func_179097_i();
            // 0x99 alpha gives a partial gray tint over the offhand item.
            Gui.func_73734_a(x, y, x + 16, y + 16, 0x998B8B8B);
            int c = 0xFFE07B1A;
            Gui.func_73734_a(x - 1, y - 1, x + 17, y, c);
            Gui.func_73734_a(x - 1, y + 16, x + 17, y + 17, c);
            Gui.func_73734_a(x - 1, y, x, y + 16, c);
            Gui.func_73734_a(x + 16, y, x + 17, y + 16, c);
            GlStateManager.func_179126_j();

            GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
        }
    }

    /** Draws a raised gray panel with a black outline and a beveled edge. */
    private static void drawPanel(int x0, int y0, int x1, int y1) {
        int outer = 0xFF000000;
        // Two overlapping fills give the outline cut corners, leaving the four corner pixels
        // undrawn.
        Gui.func_73734_a(x0 + 1, y0, x1 - 1, y1, outer);
        Gui.func_73734_a(x0, y0 + 1, x1, y1 - 1, outer);
        Gui.func_73734_a(x0 + 1, y0 + 1, x1 - 1, y1 - 1, 0xFFC6C6C6);
        // outset: light top/left edge, dark bottom/right edge
        Gui.func_73734_a(x0 + 1, y0 + 1, x1 - 2, y0 + 3, 0xFFFFFFFF);
        Gui.func_73734_a(x0 + 1, y0 + 1, x0 + 3, y1 - 2, 0xFFFFFFFF);
        Gui.func_73734_a(x0 + 2, y1 - 3, x1 - 1, y1 - 1, 0xFF555555);
        Gui.func_73734_a(x1 - 3, y0 + 2, x1 - 1, y1 - 1, 0xFF555555);
        // face, on top of the outset so the bevels stay on the outermost pixels
        Gui.func_73734_a(x0 + 3, y0 + 3, x1 - 3, y1 - 3, 0xFFC6C6C6);
    }
}
