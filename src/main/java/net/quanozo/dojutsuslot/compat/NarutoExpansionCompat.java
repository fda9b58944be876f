package net.quanozo.dojutsuslot.compat;

import java.lang.reflect.Field;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.quanozo.dojutsuslot.DojutsuSlotMod;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

/**
 * Access to NarutoExpansion's extra slot capability, looked up by reflection so the mod is optional.
 */
public final class NarutoExpansionCompat {
    public static final String MODID = "narutomodaddononero";
    public static final int SLOT_HEAD = 0;
    public static final int SLOT_BELT = 1;

    /** NarutoExpansion's own background for the belt slot. */
    public static final String BELT_BACKGROUND = MODID + ":empty_armor_slot_belt";

    private static final String PROVIDER_CLASS = "net.mcreator.narutomodaddononero.capability.dojutsu.SlotsProvider";

    /**
     * Cached result of the loader check; null until the first call to isLoaded.
     */
    private static Boolean loaded;
    private static Capability<?> capability;
    /**
     * Set after the lookup is tried, so a failed lookup is not retried and the warning is logged
     * once, unless two threads race on first use; no thread sees it set before the capability.
     */
    private static volatile boolean lookedUp;

    private NarutoExpansionCompat() {
    }

    public static boolean isLoaded() {
        if (loaded == null) {
            loaded = Loader.isModLoaded(MODID);
        }
        return loaded;
    }

    @Nullable
    public static IItemHandlerModifiable getHandler(@Nullable EntityPlayer player) {
        if (player == null || !isLoaded()) {
            return null;
        }
        Capability<?> cap = getCapability();
        if (cap == null) {
            return null;
        }
        // The capability's type is unknown here, so the result is checked rather than cast; any
        // handler that is not modifiable is treated as absent.
        Object handler = player.getCapability(cap, null);
        return handler instanceof IItemHandlerModifiable ? (IItemHandlerModifiable) handler : null;
    }

    /**
     * Move the item in NarutoExpansion's extra head slot into this mod's helmet slot, or into the inventory
     * (dropping it if full) when the helmet slot is already taken.
     */
    public static void migrateHelmet(EntityPlayer player, HelmetSlot helmetSlot) {
        IItemHandlerModifiable handler = getHandler(player);
        // A handler with no slot 0 has nothing to migrate.
        if (handler == null || handler.getSlots() <= SLOT_HEAD) {
            return;
        }

        ItemStack stack = handler.getStackInSlot(SLOT_HEAD);
        if (stack.func_190926_b()) {
            return;
        }

        // The head slot is cleared before the stack is placed anywhere, so the item is never in
        // two places at once.
        handler.setStackInSlot(SLOT_HEAD, ItemStack.field_190927_a);
        // Read before the inventory takes the stack, which empties it.
        String name = stack.func_82833_r();
        if (helmetSlot.getHelmet().func_190926_b()) {
            helmetSlot.setHelmet(stack);
        }
        else if (!player.field_71071_by.func_70441_a(stack)) {
            player.func_71019_a(stack, false);
        }

        DojutsuSlotMod.LOGGER.info("Moved {} from NarutoExpansion's extra head slot for {}", name, player.func_70005_c_());
    }

    @Nullable
    private static Capability<?> getCapability() {
        if (!lookedUp) {
            try {
                // Looked up by name on every path, so nothing here links against NarutoExpansion
                // at class load time.
                Field field = Class.forName(PROVIDER_CLASS).getField("SLOTS_CAP");
                capability = (Capability<?>) field.get(null);
            }
            catch (ReflectiveOperationException | ClassCastException e) {
                DojutsuSlotMod.LOGGER.warn("NarutoExpansion is installed but its slot capability could not be found; "
                        + "its belt slot will not be shown", e);
            }
            finally {
                lookedUp = true;
            }
        }
        return capability;
    }
}
