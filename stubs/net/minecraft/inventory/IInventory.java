// Stand-in for Minecraft 1.12.2's IInventory: slots of stacks by index.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	ItemStack getStackInSlot(int index);

	void setInventorySlotContents(int index, ItemStack stack);

	default int getInventoryStackLimit() {
		return 64;
	}

	default void markDirty() {
	}
}
