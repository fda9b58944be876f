// Stand-in for Minecraft 1.12.2's Slot: one slot of an inventory shown in a container. The mod calls
// and overrides its members by their runtime names (shared/srg-names.md).
package net.minecraft.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	private final int slotIndex;
	public final IInventory inventory;
	/** slotNumber: the index in the container. */
	public int field_75222_d;
	/** xPos */
	public int field_75223_e;
	/** yPos */
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.inventory = inventory;
		this.slotIndex = index;
		this.field_75223_e = xPosition;
		this.field_75221_f = yPosition;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	/** isItemValid */
	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	/** getStack */
	public ItemStack func_75211_c() {
		return inventory.getStackInSlot(slotIndex);
	}

	/** getHasStack */
	public boolean func_75216_d() {
		return !func_75211_c().isEmpty();
	}

	/** putStack */
	public void func_75215_d(ItemStack stack) {
		inventory.setInventorySlotContents(slotIndex, stack);
		func_75218_e();
	}

	/** onSlotChanged */
	public void func_75218_e() {
		inventory.markDirty();
	}

	/** getSlotStackLimit */
	public int func_75219_a() {
		return inventory.getInventoryStackLimit();
	}

	/** getItemStackLimit */
	public int func_178170_b(ItemStack stack) {
		return func_75219_a();
	}

	/** canTakeStack */
	public boolean func_82869_a(EntityPlayer player) {
		return true;
	}

	/** onTake */
	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	/** getSlotTexture: the background sprite of an empty slot, or null. */
	@Nullable
	public String func_178171_c() {
		return null;
	}
}
