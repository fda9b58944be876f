package net.quanozo.dojutsuslot.inventory;

/**
 * A slot that should appear in the creative player inventory panel.
 */
public interface IExtraSlot {
    /**
     * Position in the creative inventory panel, in the same coordinates the slots use.
     */
    int getCreativeX();

    int getCreativeY();
}
