// Stand-in for Minecraft 1.12.2's GuiContainerCreative: the Inventory tab wraps the player's slots.
package net.minecraft.client.gui.inventory;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class GuiContainerCreative extends GuiContainer {
	private final EntityPlayer player;

	public GuiContainerCreative(EntityPlayer player) {
		super(new Container() {
		});
		this.player = player;
		this.xSize = 195;
		this.ySize = 136;
	}

	/** The Inventory tab wraps each slot of the player's container at its index and place; others have none. */
	public void setCurrentCreativeTab(CreativeTabs tab) {
		field_147002_h.field_75151_b.clear();
		field_147002_h.field_75153_a.clear();
		if (tab == CreativeTabs.field_78036_m) {
			for (Slot slot : player.field_71069_bz.field_75151_b) {
				// Minecraft moves the wrapped slots to the tab's own layout and adds a destroy
				// slot. This stub keeps each slot's container position.
				CreativeSlot wrapper = new CreativeSlot(slot, slot.field_75223_e, slot.field_75221_f);
				wrapper.field_75222_d = field_147002_h.field_75151_b.size();
				field_147002_h.field_75151_b.add(wrapper);
				field_147002_h.field_75153_a.add(ItemStack.EMPTY);
			}
		}
	}

	/** A slot of the Inventory tab, forwarding to the player container's slot it wraps. */
	public static class CreativeSlot extends Slot {
		private final Slot slot;

		public CreativeSlot(Slot slot, int x, int y) {
			super(slot.inventory, slot.getSlotIndex(), x, y);
			this.slot = slot;
		}

		@Override
		public boolean func_75214_a(ItemStack stack) {
			return slot.func_75214_a(stack);
		}

		@Override
		public ItemStack func_75211_c() {
			return slot.func_75211_c();
		}

		@Override
		public void func_75215_d(ItemStack stack) {
			slot.func_75215_d(stack);
		}

		@Override
		public void func_75218_e() {
			slot.func_75218_e();
		}

		@Override
		public int func_75219_a() {
			return slot.func_75219_a();
		}

		@Override
		public int func_178170_b(ItemStack stack) {
			return slot.func_178170_b(stack);
		}

		@Override
		public boolean func_82869_a(EntityPlayer player) {
			return slot.func_82869_a(player);
		}

		@Override
		public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
			return slot.func_190901_a(player, stack);
		}

		@Override
		public String func_178171_c() {
			return slot.func_178171_c();
		}
	}
}
