// Stand-in for Minecraft 1.12.2's EntityLiving: only the slot an item is worn in.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public EntityLiving(World world) {
		super(world);
	}

	public static EntityEquipmentSlot getSlotForItemStack(ItemStack stack) {
		// Ignores shields, elytra and heads, unlike Minecraft.
		return stack.getItem() instanceof ItemArmor ? ((ItemArmor) stack.getItem()).armorType : EntityEquipmentSlot.MAINHAND;
	}
}
