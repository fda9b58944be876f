package net.quanozo.dojutsuslot;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Classification of dojutsu items without a compile-time dependency on Shinobi Craft.
 *
 * <p>Dojutsu items derive from {@code net.narutomod.item.ItemDojutsu.Base}, which is looked up reflectively
 * once, on the first stack check. If the class is missing, only the configured extra items count as dojutsu.
 */
public final class DojutsuHelper {
    /**
     * Binary name with $, as Class.forName needs for a nested class.
     */
    private static final String DOJUTSU_BASE_CLASS = "net.narutomod.item.ItemDojutsu$Base";
    /**
     * Set without synchronisation; the volatile flag is set after the class, so a race repeats only a
     * harmless lookup.
     */
    private static Class<?> dojutsuBase;
    private static volatile boolean lookedUp;

    private DojutsuHelper() {
    }

    /** True if the stack holds a dojutsu (Shinobi Craft, Dynamic Dojutsu, addons, or a configured extra item). */
    public static boolean isDojutsu(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        Item item = stack.getItem();

        Class<?> base = getDojutsuBase();
        if (base != null && base.isInstance(item)) {
            return true;
        }

        // Configurable extra gate: eyes that do not extend the base class but are wanted in the slot anyway
        // (e.g. narutomod:byakurinnesharinganhelmet). Checked by registry name against the config list.
        ResourceLocation id = item.getRegistryName();
        if (id != null) {
            String name = id.toString();
            for (String extra : DojutsuSlotConfig.extraDojutsuItems) {
                // Config entries are trimmed, so stray spaces still match; registry names compare
                // case-sensitively.
                if (name.equals(extra.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True if the stack is a head-slot helmet armour piece that is not a dojutsu eye. */
    public static boolean isHelmet(ItemStack stack, @Nullable EntityPlayer player) {
        // Dojutsu items are excluded here, so a dojutsu eye never counts as a helmet even if it is
        // head armour.
        if (stack.isEmpty() || !(stack.getItem() instanceof ItemArmor) || isDojutsu(stack)) {
            return false;
        }
        if (player != null) {
            // With a player, the item's own isValidArmor decides; the armorType check below is the
            // fallback without one.
            return stack.getItem().isValidArmor(stack, EntityEquipmentSlot.HEAD, player);
        }
        return ((ItemArmor) stack.getItem()).armorType == EntityEquipmentSlot.HEAD;
    }

    /** Looked up once on first use; null if Shinobi Craft's base class can't be found. */
    @Nullable
    private static Class<?> getDojutsuBase() {
        if (!lookedUp) {
            try {
                // Passing false skips class initialisation, so the lookup never runs the other
                // mod's static code.
                dojutsuBase = Class.forName(DOJUTSU_BASE_CLASS, false, DojutsuHelper.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
                DojutsuSlotMod.LOGGER.error(
                        "Could not find Shinobi Craft's {}; only configured items will count as dojutsu",
                        DOJUTSU_BASE_CLASS);
            } finally {
                lookedUp = true;
            }
        }
        return dojutsuBase;
    }
}
