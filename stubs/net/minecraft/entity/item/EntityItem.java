// Stand-in for Minecraft 1.12.2's EntityItem: an item lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.stack = stack;
	}

	public ItemStack getItem() {
		return stack;
	}
}
