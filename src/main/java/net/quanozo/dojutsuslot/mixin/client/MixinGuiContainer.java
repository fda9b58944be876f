package net.quanozo.dojutsuslot.mixin.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.quanozo.dojutsuslot.client.SlotFrames;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws the extra slots' frames once the container's background is done and before any slot is drawn. */
@Mixin(GuiContainer.class)
public abstract class MixinGuiContainer {

    // func_73863_a: drawScreen; func_146976_a: drawGuiContainerBackgroundLayer
    @Inject(method = "func_73863_a", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/inventory/GuiContainer;func_146976_a(FII)V", shift = At.Shift.AFTER))
    private void dojutsuslot$drawSlotFrames(int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a GuiContainer in source; at
        // run time this is the screen.
        SlotFrames.draw((GuiContainer) (Object) this);
    }
}
