// Stand-in for Minecraft 1.12.2's InventoryBasic: a plain inventory of a given size (here the player
// container's crafting grid and result).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryBasic implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public InventoryBasic(int size) {
		this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return stacks.get(index);
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		stacks.set(index, stack);
	}
}
