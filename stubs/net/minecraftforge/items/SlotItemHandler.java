// Stand-in for Forge 1.12.2's SlotItemHandler: a container slot over one slot of an item handler.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(new InventoryBasic(0), index, xPosition, yPosition);
		this.itemHandler = itemHandler;
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.isEmpty() && itemHandler.isItemValid(getSlotIndex(), stack);
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(getSlotIndex());
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(getSlotIndex(), stack);
		func_75218_e();
	}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(getSlotIndex());
	}

	@Override
	public int func_178170_b(ItemStack stack) {
		// Here this is just the lower of both limits; Forge simulates inserting a full stack into
		// the emptied slot and counts what fits.
		return Math.min(func_75219_a(), stack.getMaxStackSize());
	}

	@Override
	public boolean func_82869_a(EntityPlayer player) {
		return !itemHandler.extractItem(getSlotIndex(), 1, true).isEmpty();
	}
}
