// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (0-8 the hotbar), 4 armour slots
// (feet to head, inventory 36-39), the offhand (40) and the stack held on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> mainInventory = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.EMPTY);
	public int currentItem;
	/** player */
	public EntityPlayer field_70458_d;
	private ItemStack cursor = ItemStack.EMPTY;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack getCurrentItem() {
		return currentItem >= 0 && currentItem < 9 ? mainInventory.get(currentItem) : ItemStack.EMPTY;
	}

	private NonNullList<ItemStack> listFor(int index) {
		return index < 36 ? mainInventory : (index < 40 ? armorInventory : offHandInventory);
	}

	private int offset(int index) {
		return index < 36 ? index : (index < 40 ? index - 36 : index - 40);
	}

	@Override
	public ItemStack getStackInSlot(int index) {
		return listFor(index).get(offset(index));
	}

	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		listFor(index).set(offset(index), stack);
	}

	/** addItemStackToInventory: fills matching stacks, then the first empty main slot; false when some is left. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.isEmpty()) {
			return false;
		}
		for (ItemStack held : mainInventory) {
			if (!held.isEmpty() && stack.getMaxStackSize() > 1 && ItemStack.areItemsEqual(held, stack)
					&& ItemStack.areItemStackTagsEqual(held, stack)) {
				int move = Math.min(stack.func_190916_E(), held.getMaxStackSize() - held.func_190916_E());
				held.grow(Math.max(0, move));
				stack.shrink(Math.max(0, move));
				if (stack.isEmpty()) {
					return true;
				}
			}
		}
		for (int i = 0; i < mainInventory.size(); i++) {
			if (mainInventory.get(i).isEmpty()) {
				mainInventory.set(i, stack.copy());
				stack.setCount(0);
				return true;
			}
		}
		return false;
	}

	/** Drops every stack of the inventory into the world and empties its slot. */
	public void dropAllItems() {
		for (NonNullList<ItemStack> list : java.util.Arrays.asList(mainInventory, armorInventory, offHandInventory)) {
			for (int i = 0; i < list.size(); i++) {
				if (!list.get(i).isEmpty()) {
					field_70458_d.func_146097_a(list.get(i), true, false);
					list.set(i, ItemStack.EMPTY);
				}
			}
		}
	}

	/** getItemStack: the stack held on the cursor. */
	public ItemStack func_70445_o() {
		return cursor;
	}

	public void setItemStack(ItemStack stack) {
		this.cursor = stack;
	}
}
