// Stand-in for Minecraft 1.12.2's ContainerPlayer: the survival inventory's 46 slots in vanilla order and
// places (0 craft result, 1-4 craft grid, 5-8 armour head to feet over inventory 39 to 36, 9-35 main,
// 36-44 hotbar, 45 offhand) and their shift-click rules.
package net.minecraft.inventory;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's crafting grid and result, both are plain inventories here, so no recipe ever
 * fills slot 0.
 */
public class ContainerPlayer extends Container {
	private static final EntityEquipmentSlot[] ARMOR_SLOTS = {
			EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	public final InventoryBasic craftMatrix = new InventoryBasic(4);
	public final InventoryBasic craftResult = new InventoryBasic(1);
	private final EntityPlayer player;

	public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player) {
		this.player = player;
		addSlotToContainer(new Slot(craftResult, 0, 154, 28));
		for (int i = 0; i < 4; i++) {
			addSlotToContainer(new Slot(craftMatrix, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		}
		for (int k = 0; k < 4; k++) {
			EntityEquipmentSlot equipment = ARMOR_SLOTS[k];
			addSlotToContainer(new Slot(playerInventory, 36 + (3 - k), 8, 8 + k * 18) {
				@Override
				public int func_75219_a() {
					return 1;
				}

				@Override
				public boolean func_75214_a(ItemStack stack) {
					return stack.getItem().isValidArmor(stack, equipment, player);
				}

				@Override
				public boolean func_82869_a(EntityPlayer taker) {
					ItemStack stack = func_75211_c();
					return stack.isEmpty() || taker.func_184812_l_() || !EnchantmentHelper.func_190938_b(stack);
				}
			});
		}
		for (int i = 0; i < 27; i++) {
			addSlotToContainer(new Slot(playerInventory, 9 + i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++) {
			addSlotToContainer(new Slot(playerInventory, i, 8 + i * 18, 142));
		}
		addSlotToContainer(new Slot(playerInventory, 40, 77, 62));
	}

	@Override
	public ItemStack transferStackInSlot(EntityPlayer playerIn, int index) {
		Slot slot = field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) {
			return ItemStack.EMPTY;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack original = stack.copy();
		EntityEquipmentSlot equipment = EntityLiving.getSlotForItemStack(original);
		int armorSlot = 8 - equipment.getIndex();
		boolean moved;
		if (index < 9) {
			moved = func_75135_a(stack, 9, 45, index == 0);
		} else if (equipment.getSlotType() == EntityEquipmentSlot.Type.ARMOR && !field_75151_b.get(armorSlot).func_75216_d()) {
			moved = func_75135_a(stack, armorSlot, armorSlot + 1, false);
		} else if (index < 36) {
			moved = func_75135_a(stack, 36, 45, false);
		} else if (index < 45) {
			moved = func_75135_a(stack, 9, 36, false);
		} else {
			moved = func_75135_a(stack, 9, 45, false);
		}
		if (!moved) {
			return ItemStack.EMPTY;
		}
		if (stack.isEmpty()) {
			slot.func_75215_d(ItemStack.EMPTY);
		} else {
			slot.func_75218_e();
		}
		slot.func_190901_a(playerIn, stack);
		return original;
	}
}
