package net.quanozo.dojutsuslot.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.compat.NarutoExpansionCompat;

/**
 * Replaces the head slot of a plain {@code ContainerPlayer} and appends this mod's extra slots.
 */
public final class PlayerContainerHooks {

    /** The head slot's index in the player container. */
    public static final int HEAD_SLOT = 5;
    /** The vanilla slots end at 45; everything from here to the end of the list is our own. */
    public static final int FIRST_EXTRA_SLOT = 46;

    private PlayerContainerHooks() {
    }

    public static void install(ContainerPlayer container, InventoryPlayer inventory, EntityPlayer player) {
        // Subclasses are skipped; their slot layout may differ from the indices assumed below.
        if (container.getClass() != ContainerPlayer.class) return;

        Slot vanillaHead = container.field_75151_b.get(HEAD_SLOT);
        SlotHelmet helmet = new SlotHelmet(player, vanillaHead.field_75223_e, vanillaHead.field_75221_f);
        // The replacement takes over the vanilla slot number so index-based lookups still find the
        // head slot.
        helmet.field_75222_d = HEAD_SLOT;
        container.field_75151_b.set(HEAD_SLOT, helmet);

        // The dojutsu slot takes the inventory slot that the head slot no longer uses.
        addSlot(container, new SlotDojutsu(inventory, 77, 44));

        if (NarutoExpansionCompat.isLoaded()) addSlot(container, new SlotBelt(player, 77, 26));

        // Slots are appended in this order: dojutsu, belt only when NarutoExpansion is loaded,
        // then nine jutsu bar slots, so their indices shift with the belt.
        for (int i = 0; i < JutsuBar.SIZE; i++) addSlot(container, new SlotJutsuBar(player, i));
    }

    private static void addSlot(ContainerPlayer container, Slot slot) {
        // Each appended slot's number must match its list position, and inventoryItemStacks gets a
        // matching entry for change tracking.
        slot.field_75222_d = container.field_75151_b.size();
        container.field_75151_b.add(slot);
        container.field_75153_a.add(ItemStack.field_190927_a);
    }

    /**
     * Whether the container index is one of the vanilla inventory, hotbar and offhand slots (9..45).
     */
    public static boolean isMainInventory(int index) {
        // The range covers 36 main inventory and hotbar slots plus the offhand at 45.
        return index >= 9 && index <= 45;
    }
}
