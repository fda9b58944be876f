// Stand-in for Forge 1.12.2's ItemStackHandler: a list of stacks as an item handler; insert and extract
// honour isItemValid and the slot and stack limits, every change calls onContentsChanged, and the
// stacks save to NBT as "Items" (each with its "Slot") and "Size".
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
	protected NonNullList<ItemStack> stacks;

	/**
	 * Only this sized constructor exists in this stub; Forge also has a one-slot no-argument
	 * constructor, one over a NonNullList, and setSize.
	 */
	public ItemStackHandler(int size) {
		this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		validateSlotIndex(slot);
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		validateSlotIndex(slot);
		return stacks.get(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !isItemValid(slot, stack)) {
			return stack;
		}
		ItemStack existing = getStackInSlot(slot);
		int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
		if (!existing.isEmpty()) {
			// Stacking here needs only equal items and tags; Forge's check through
			// ItemHandlerHelper.canItemStacksStack also requires compatible capabilities.
			if (!ItemStack.areItemsEqual(stack, existing) || !ItemStack.areItemStackTagsEqual(stack, existing)) {
				return stack;
			}
			limit -= existing.func_190916_E();
		}
		if (limit <= 0) {
			return stack;
		}
		int moved = Math.min(limit, stack.func_190916_E());
		if (!simulate) {
			ItemStack placed = stack.copy();
			placed.setCount(existing.func_190916_E() + moved);
			stacks.set(slot, placed);
			onContentsChanged(slot);
		}
		ItemStack rest = stack.copy();
		rest.shrink(moved);
		return rest.isEmpty() ? ItemStack.EMPTY : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		if (amount <= 0 || existing.isEmpty()) {
			return ItemStack.EMPTY;
		}
		ItemStack taken = existing.copy();
		taken.setCount(Math.min(amount, existing.func_190916_E()));
		if (!simulate) {
			ItemStack rest = existing.copy();
			rest.shrink(taken.func_190916_E());
			stacks.set(slot, rest.isEmpty() ? ItemStack.EMPTY : rest);
			onContentsChanged(slot);
		}
		return taken;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).isEmpty()) {
				NBTTagCompound item = new NBTTagCompound();
				item.func_74768_a("Slot", i);
				stacks.get(i).writeToNBT(item);
				items.appendTag(item);
			}
		}
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.setTag("Items", items);
		nbt.func_74768_a("Size", stacks.size());
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		stacks = NonNullList.withSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size(), ItemStack.EMPTY);
		NBTTagList items = nbt.getTagList("Items", 10);
		for (int i = 0; i < items.tagCount(); i++) {
			NBTTagCompound item = items.getCompoundTagAt(i);
			int slot = item.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.size()) {
				stacks.set(slot, new ItemStack(item));
			}
		}
		onLoad();
	}

	protected void validateSlotIndex(int slot) {
		if (slot < 0 || slot >= stacks.size()) {
			throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
		}
	}

	protected void onLoad() {
	}

	protected void onContentsChanged(int slot) {
	}
}
