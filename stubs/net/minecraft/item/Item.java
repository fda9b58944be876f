// Stand-in for Minecraft 1.12.2's Item, with Forge's registry name: the items a test or the example
// makes are found again by name when an ItemStack is read from NBT.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item {
	private static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();

	private ResourceLocation registryName;
	protected int maxStackSize = 64;
	private int maxDamage;

	/**
	 * Unlike Forge, which only records the name and throws if one is already set, this stub also
	 * registers the item at once for getByNameOrId.
	 */
	public Item setRegistryName(String name) {
		this.registryName = new ResourceLocation(name);
		REGISTRY.put(registryName, this);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public static Item getByNameOrId(String name) {
		return REGISTRY.get(new ResourceLocation(name));
	}

	public Item setMaxStackSize(int maxStackSize) {
		this.maxStackSize = maxStackSize;
		return this;
	}

	public int getItemStackLimit(ItemStack stack) {
		return maxStackSize;
	}

	public Item setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	/**
	 * Minecraft translates the unlocalized name; this stub gives the registry path.
	 */
	public String getItemStackDisplayName(ItemStack stack) {
		return registryName == null ? "" : registryName.getPath();
	}

	public boolean hasEffect(ItemStack stack) {
		return stack.isItemEnchanted();
	}

	public void onUpdate(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
	}

	public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
		return EntityLiving.getSlotForItemStack(stack) == armorType;
	}

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
		return HashMultimap.create();
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return null;
	}
}
