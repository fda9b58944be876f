package net.quanozo.dojutsuslot.mixin.client;

import net.minecraft.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the private {@code slot} field of a creative-inventory slot wrapper. */
@Mixin(targets = "net.minecraft.client.gui.inventory.GuiContainerCreative$CreativeSlot")
public interface AccessorCreativeSlot {

    /**
     * Mixin generates the getter for the wrapped slot, so callers reach the underlying real slot
     * without reflection.
     */
    @Accessor("slot")
    Slot dojutsuslot$getSlot();
}
