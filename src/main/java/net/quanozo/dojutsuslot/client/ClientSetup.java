package net.quanozo.dojutsuslot.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Client-only setup, called from {@code DojutsuSlotMod.init} on the client: the key bindings and the
 * helmet layer on the player model.
 */
public final class ClientSetup {

    /**
     * Static setup only; no instance is ever made.
     */
    private ClientSetup() {
    }

    /**
     * Client only, since it reaches the render manager. Call it once, or every renderer gets a
     * second helmet layer.
     */
    public static void init() {
        JutsuKeys.register();
        // One renderer per player skin model; each draws the stored helmet.
        for (RenderPlayer renderer : Minecraft.func_71410_x().getRenderManager().getSkinMap().values()) {
            renderer.addLayer(new LayerSlotHelmet(renderer));
        }
    }
}
