// Stand-in for Minecraft 1.12.2's Container: the slots of an open inventory screen and the moves
// between them. The mod calls its members by their runtime names (shared/srg-names.md).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ObjIntConsumer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	/** inventoryItemStacks: the last known stack of each slot. */
	public NonNullList<ItemStack> field_75153_a = NonNullList.create();
	/** inventorySlots */
	public List<Slot> field_75151_b = new ArrayList<>();
	/** Host part: where detectAndSendChanges sends each changed slot's stack with its index, or null. */
	public ObjIntConsumer<ItemStack> listener;

	protected Slot addSlotToContainer(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return field_75151_b.get(index);
	}

	/** Shift-click: moves the slot's stack elsewhere; returns what moved, or EMPTY when nothing did. */
	public ItemStack transferStackInSlot(EntityPlayer player, int index) {
		return ItemStack.EMPTY;
	}

	/** putStackInSlot */
	public void func_75141_a(int slotId, ItemStack stack) {
		getSlot(slotId).func_75215_d(stack);
	}

	/** detectAndSendChanges: records each slot's current stack and sends the changed ones to the listener. */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack current = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.areItemStacksEqual(field_75153_a.get(i), current)) {
				field_75153_a.set(i, current.copy());
				if (listener != null) {
					listener.accept(current.copy(), i);
				}
			}
		}
	}

	/** setCanCraft */
	public void func_75128_a(EntityPlayer player, boolean canCraft) {
	}

	/**
	 * mergeItemStack: moves the stack into the slots start (inclusive) to end (exclusive), first onto
	 * matching stacks, then into the first empty slot that accepts it; true if any of it moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.getMaxStackSize() > 1) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack held = slot.func_75211_c();
				if (!held.isEmpty() && ItemStack.areItemsEqual(held, stack) && ItemStack.areItemStackTagsEqual(held, stack)) {
					int max = Math.min(slot.func_178170_b(stack), stack.getMaxStackSize());
					int move = Math.min(stack.func_190916_E(), max - held.func_190916_E());
					if (move > 0) {
						held.grow(move);
						stack.shrink(move);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
			if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
				ItemStack placed = stack.copy();
				placed.setCount(Math.min(stack.func_190916_E(), slot.func_178170_b(stack)));
				stack.shrink(placed.func_190916_E());
				slot.func_75215_d(placed);
				moved = true;
				break;
			}
		}
		return moved;
	}
}
