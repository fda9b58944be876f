// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory and its container, game mode, the last
// action-bar message, item drops, damage through armour and death. Members are named as the mod calls
// them (shared/srg-names.md).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;

public abstract class EntityPlayer extends EntityLivingBase {
	/** The development and runtime names of the inventory field, always set together. */
	public InventoryPlayer inventory;
	public InventoryPlayer field_71071_by;
	/** inventoryContainer */
	public Container field_71069_bz;
	/** The last message shown in the action bar or chat. */
	public ITextComponent lastStatusMessage;
	private final String name;
	private GameType gameType = GameType.SURVIVAL;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		this.inventory = new InventoryPlayer(this);
		this.field_71071_by = this.inventory;
		this.field_71069_bz = new ContainerPlayer(this.inventory, !world.isRemote, this);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	public void setGameType(GameType gameType) {
		this.gameType = gameType;
	}

	/** isCreative */
	public boolean func_184812_l_() {
		return gameType == GameType.CREATIVE;
	}

	/** isSpectator */
	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	@Override
	public NonNullList<ItemStack> getArmorInventoryList() {
		return inventory.armorInventory;
	}

	@Override
	public ItemStack getItemStackFromSlot(EntityEquipmentSlot slot) {
		switch (slot) {
			case MAINHAND: return inventory.getCurrentItem();
			case OFFHAND: return inventory.offHandInventory.get(0);
			default: return inventory.armorInventory.get(slot.getIndex());
		}
	}

	@Override
	public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND: inventory.mainInventory.set(inventory.currentItem, stack); break;
			case OFFHAND: inventory.offHandInventory.set(0, stack); break;
			default: inventory.armorInventory.set(slot.getIndex(), stack);
		}
	}

	/** sendStatusMessage */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		this.lastStatusMessage = message;
	}

	/** dropItem */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		return func_146097_a(stack, false, traceItem);
	}

	/** dropItem: puts the stack into the world as an item entity at the player. */
	public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
		if (stack.isEmpty()) {
			return null;
		}
		// dropAround is ignored; Minecraft scatters or throws the item forward, from eye height.
		EntityItem item = new EntityItem(world, posX, posY, posZ, stack);
		world.spawnEntity(item);
		return item;
	}

	/** Takes the damage after armour and protection enchantments from health. */
	public void damageEntity(DamageSource source, float damage) {
		// Minecraft first posts LivingHurtEvent, and then also takes absorption and adds
		// exhaustion.
		damage = ISpecialArmor.ArmorProperties.applyArmor(this, inventory.armorInventory, source, damage);
		if (damage <= 0) {
			return;
		}
		damage = applyPotionDamageCalculations(source, damage);
		setHealth(getHealth() - damage);
	}

	@Override
	public void onDeath(DamageSource cause) {
		super.onDeath(cause);
		// Minecraft also skips the drop under keepInventory.
		if (!func_175149_v()) {
			this.inventory.dropAllItems();
		}
	}
}
