package net.quanozo.dojutsuslot.inventory;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Container slots may be built before the player's capabilities exist, so the backing handler is looked up on
 * every call, falling back to a local handler while the source has none.
 */
public class LazyItemHandler implements IItemHandlerModifiable {

    private final Supplier<IItemHandlerModifiable> source;
    private final ItemStackHandler fallback;

    public LazyItemHandler(int slots, Supplier<IItemHandlerModifiable> source) {
        this.source = source;
        // The fallback has the given slot count, so slot indices stay in range before the source's
        // handler exists.
        this.fallback = new ItemStackHandler(slots);
    }

    private IItemHandlerModifiable handler() {
        // Resolved on each call because the source may return null at first and a handler later.
        IItemHandlerModifiable handler = source.get();
        // Items put into the fallback stay there and are not moved to the real handler once it
        // appears.
        return handler != null ? handler : fallback;
    }

    /**
     * The source's own handler, or null while it has none.
     */
    @Nullable
    public IItemHandlerModifiable resolved() {
        // Unlike handler(), never falls back, so callers can tell whether the real handler exists
        // yet.
        return source.get();
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        handler().setStackInSlot(slot, stack);
    }

    @Override
    public int getSlots() {
        return handler().getSlots();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return handler().getStackInSlot(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return handler().insertItem(slot, stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return handler().extractItem(slot, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return handler().getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return handler().isItemValid(slot, stack);
    }
}
