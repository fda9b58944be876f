/*
 * Draws the jutsu bar as a vertical column of hotbar cells at the left or right screen edge,
 * centred vertically plus a configured offset. It returns early when the HUD option is off, there
 * is no player or bar, or the bar is empty with nothing released. While the offhand holds a
 * release item, the active cell gets a highlight and shows the offhand stack instead of the stored
 * one. Frames are drawn first and items second, so items sit on top.
 */
package net.quanozo.dojutsuslot.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.quanozo.dojutsuslot.DojutsuSlotConfig;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;

/** Draws the jutsu bar as a vertical hotbar at the side of the screen. */
public final class JutsuBarHud {

    private static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
    private static final int CELL = 20;

    private JutsuBarHud() {
    }

    public static void render(ScaledResolution res) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;
        JutsuBar bar = JutsuBar.get(player);
        if (!DojutsuSlotConfig.jutsuBar.showHud || player == null || bar == null || player.func_175149_v()) {
            return;
        }
        // The active slot shows the released item currently held in the offhand.
        ItemStack offhand = player.func_184592_cb();
        // A negative activeSlot means no slot is active, so both conditions are needed for the
        // offhand to stand in.
        boolean activeOut = bar.activeSlot >= 0 && JutsuBarLogic.isRelease(offhand);
        if (bar.isEmpty() && !activeOut) {
            return;
        }

        // Each cell is 20 px and the extra 2 px cover the closing edge. If SIZE were 5, the column
        // would be 102 px tall.
        int height = JutsuBar.SIZE * CELL + 2;
        // The column is 22 px wide (1 + 20 + 1). On the right, width - 24 leaves the same 2 px gap
        // as on the left.
        int x = DojutsuSlotConfig.jutsuBar.hudOnLeft ? 2 : res.func_78326_a() - CELL - 4;
        // Centre of the screen minus half the column height, then shifted by the configured
        // offset, which may be negative.
        int y = res.func_78328_b() / 2 - height / 2 + DojutsuSlotConfig.jutsuBar.hudYOffset;

        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1f, 1f, 1f, 1f);

        // Hotbar cells cut from the vanilla hotbar texture: left edge, cell, right edge.
        mc.func_110434_K().func_110577_a(WIDGETS);
        GuiIngame gui = mc.field_71456_v;
        for (int i = 0; i < JutsuBar.SIZE; i++) {
            // Each row is three texture cuts. The first is the 1 px left edge at u 0. The cell for
            // row i comes from u 1 + i*20, so successive rows reuse successive hotbar cells. The 1
            // px right edge comes from u 181.
            gui.func_73729_b(x, y + i * CELL, 0, 0, 1, CELL + 1);
            gui.func_73729_b(x + 1, y + i * CELL, 1 + i * CELL, 0, CELL, CELL + 1);
            gui.func_73729_b(x + 1 + CELL, y + i * CELL, 181, 0, 1, CELL + 1);
        }
        // A single 1 px strip taken from texture row 21 closes the bottom of the last cell.
        gui.func_73729_b(x, y + JutsuBar.SIZE * CELL, 0, CELL + 1, CELL + 2, 1);
        if (activeOut) {
            // Selection highlight around the active slot.
            gui.func_73729_b(x - 1, y - 1 + bar.activeSlot * CELL, 0, 22, 24, 24);
        }

        // Items.
        RenderHelper.func_74520_c();
        for (int i = 0; i < JutsuBar.SIZE; i++) {
            ItemStack stack = (activeOut && i == bar.activeSlot) ? offhand : bar.getStackInSlot(i);
            if (stack.func_190926_b()) {
                continue;
            }
            // The cell starts at x+1 and the item at x+3, leaving 2 px on each side of the 16 px
            // item in the 20 px cell.
            int ix = x + 3;
            int iy = y + i * CELL + 3;
            mc.func_175599_af().func_184391_a(player, stack, ix, iy);
            mc.func_175599_af().func_175030_a(mc.field_71466_p, stack, ix, iy);
        }
        RenderHelper.func_74518_a();
        GlStateManager.func_179084_k();
    }
}
