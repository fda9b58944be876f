// Stand-in for Forge 1.12.2's IItemHandler: slots of stacks that take and give items by rules.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Puts the stack into the slot; returns what did not fit. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	/** Takes up to the amount out of the slot; returns what was taken. */
	ItemStack extractItem(int slot, int amount, boolean simulate);

	int getSlotLimit(int slot);

	default boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
