// Stand-in for Minecraft 1.12.2's ItemStack: an item with count, damage, tag and enchantments. The mod
// calls some members by their development names and others by their runtime names
// (shared/srg-names.md); where it uses both, one forwards to the other.
package net.minecraft.item;

import java.util.Objects;

import com.google.common.collect.Multimap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public final class ItemStack {
	private static final Item AIR = new Item().setRegistryName("minecraft:air");

	public static final ItemStack EMPTY = new ItemStack(AIR, 0);
	public static final ItemStack field_190927_a = EMPTY;

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item == null ? AIR : item;
		this.count = count;
		this.damage = damage;
	}

	/** Reads a stack written by {@link #writeToNBT}. */
	public ItemStack(NBTTagCompound nbt) {
		this(Item.getByNameOrId(nbt.getString("id")), nbt.getByte("Count"), Math.max(0, nbt.getShort("Damage")));
		if (nbt.hasKey("tag", 10)) {
			this.tag = nbt.getCompoundTag("tag").copy();
		}
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.setString("id", String.valueOf(item.getRegistryName()));
		nbt.setByte("Count", (byte) count);
		nbt.setShort("Damage", (short) damage);
		if (tag != null) {
			nbt.setTag("tag", tag.copy());
		}
		return nbt;
	}

	public boolean isEmpty() {
		return this == EMPTY || item == AIR || count <= 0;
	}

	public boolean func_190926_b() {
		return isEmpty();
	}

	public Item getItem() {
		return isEmpty() ? AIR : item;
	}

	public Item func_77973_b() {
		return getItem();
	}

	public ItemStack copy() {
		if (isEmpty()) {
			return EMPTY;
		}
		ItemStack copy = new ItemStack(item, count, damage);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}

	public ItemStack func_77946_l() {
		return copy();
	}

	/** getCount */
	public int func_190916_E() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxStackSize() {
		return getItem().getItemStackLimit(this);
	}

	public int getItemDamage() {
		return damage;
	}

	public void setItemDamage(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Wears the stack by the amount; past its durability it breaks and is used up. */
	public void damageItem(int amount, Entity entity) {
		if (item.getMaxDamage() <= 0) {
			return;
		}
		damage += amount;
		if (damage > item.getMaxDamage()) {
			shrink(1);
			damage = 0;
		}
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void setTagCompound(NBTTagCompound tag) {
		this.tag = tag;
	}

	public void addEnchantment(Enchantment enchantment, int level) {
		if (tag == null) {
			tag = new NBTTagCompound();
		}
		if (!tag.hasKey("ench", 9)) {
			tag.setTag("ench", new NBTTagList());
		}
		NBTTagCompound entry = new NBTTagCompound();
		// Minecraft 1.12.2 stores the enchantment's numeric id as a short, while this stub stores
		// its name as a string.
		entry.setString("id", enchantment.getName());
		entry.setShort("lvl", (short) level);
		tag.getTagList("ench", 10).appendTag(entry);
	}

	public NBTTagList getEnchantmentTagList() {
		return tag == null ? new NBTTagList() : tag.getTagList("ench", 10);
	}

	public boolean isItemEnchanted() {
		return getEnchantmentTagList().tagCount() > 0;
	}

	/** hasEffect: the enchantment glint. */
	public boolean func_77962_s() {
		return getItem().hasEffect(this);
	}

	/** getDisplayName: a custom name from the tag, else the item's name. */
	public String func_82833_r() {
		NBTTagCompound display = tag == null ? null : tag.getCompoundTag("display");
		return display != null && display.func_74764_b("Name") ? display.getString("Name") : getItem().getItemStackDisplayName(this);
	}

	/** getTextComponent */
	public ITextComponent func_151000_E() {
		// This is plain text here; Minecraft also adds a hover event and colours it by rarity.
		return new TextComponentString("[" + func_82833_r() + "]");
	}

	/** updateAnimation: the item's per-tick update while it sits in an inventory slot. */
	public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
		getItem().onUpdate(this, world, entity, slot, selected);
	}

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot) {
		return getItem().getAttributeModifiers(slot, this);
	}

	/** Item, damage, count and tag all equal; two empty stacks are equal. */
	public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
		if (a.isEmpty() || b.isEmpty()) {
			return a.isEmpty() && b.isEmpty();
		}
		return a.count == b.count && areItemsEqual(a, b) && areItemStackTagsEqual(a, b);
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		return areItemStacksEqual(a, b);
	}

	/** Same item and damage; two empty stacks are equal. */
	public static boolean areItemsEqual(ItemStack a, ItemStack b) {
		if (a.isEmpty() || b.isEmpty()) {
			return a.isEmpty() && b.isEmpty();
		}
		return a.item == b.item && a.damage == b.damage;
	}

	public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
		if (a.isEmpty() || b.isEmpty()) {
			return a.isEmpty() && b.isEmpty();
		}
		return Objects.equals(a.tag, b.tag);
	}

	@Override
	public String toString() {
		return func_190916_E() + "x" + getItem().getRegistryName();
	}
}
