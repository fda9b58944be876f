/*
 * Runs after the creative screen changes tab and, for one particular tab, moves the creative
 * screen's slot wrappers that stand for this mod's extra player slots. It walks the player's own
 * container slots and the creative container's slots side by side by index, and for each real slot
 * that implements IExtraSlot it copies that slot's creative coordinates onto the wrapper at the
 * same index. On any other tab, or with no player yet, nothing moves.
 */
package net.quanozo.dojutsuslot.mixin.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.quanozo.dojutsuslot.inventory.IExtraSlot;
import net.quanozo.dojutsuslot.inventory.PlayerContainerHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Client-only move of extra slots into the creative Survival-inventory view.
 *  Only the client-side creative slot wrappers are re-placed. */
@Mixin(GuiContainerCreative.class)
public abstract class MixinGuiContainerCreative {

    @Inject(method = "setCurrentCreativeTab", at = @At("TAIL"))
    private void dojutsuslot$placeExtraSlots(CreativeTabs tab, CallbackInfo ci) {
        if (tab != CreativeTabs.field_78036_m) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        List<Slot> playerSlots = mc.field_71439_g.field_71069_bz.field_75151_b;
        // The double cast is needed because this mixin class is not a GuiContainer at compile
        // time; at runtime this is the creative screen instance.
        Container creative = ((GuiContainer) (Object) this).field_147002_h;
        // Extra slots follow the 46 vanilla player-container slots.
        for (int i = PlayerContainerHooks.FIRST_EXTRA_SLOT; i < playerSlots.size() && i < creative.field_75151_b.size(); i++) {
            // Index i stands for the same slot in both lists, so the loop stops at the shorter
            // list, and only IExtraSlot entries are moved while vanilla slots keep their places.
            Slot realSlot = playerSlots.get(i);
            if (realSlot instanceof IExtraSlot) {
                Slot creativeWrapper = creative.field_75151_b.get(i);
                creativeWrapper.field_75223_e = ((IExtraSlot) realSlot).getCreativeX();
                creativeWrapper.field_75221_f = ((IExtraSlot) realSlot).getCreativeY();
            }
        }
    }
}
