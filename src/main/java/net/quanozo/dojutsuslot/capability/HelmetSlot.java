/*
 * Keeps a single helmet stack per player as a Forge capability, saved to NBT along with a Migrated
 * flag. register installs the default storage and factory, and Provider gives each entity its own
 * instance and passes save and load through to it. The static get and getHelmet look that instance
 * up from a player, returning null or the empty stack when the player is null or the capability
 * was never injected. Every change to the slot raises needsSync, which also starts out true, so a
 * new instance counts as unsynced.
 */
package net.quanozo.dojutsuslot.capability;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.items.ItemStackHandler;
import net.quanozo.dojutsuslot.DojutsuHelper;

/**
 * One-slot helmet storage attached to a player as a capability.
 */
public class HelmetSlot extends ItemStackHandler {

  public static final ResourceLocation ID = new ResourceLocation("dojutsuslot", "helmet_slot");

  /**
   * Forge fills this in when the capability is registered; until then it stays null and get
   * returns null.
   */
  @CapabilityInject(HelmetSlot.class)
  public static Capability<HelmetSlot> CAPABILITY = null;

  /**
   * Written and read with the slot contents under the "Migrated" key; this class changes it
   * nowhere else.
   */
  public boolean migrated;

  /** The last helmet whose attribute modifiers were applied to the owner. */
  public ItemStack lastAttributeStack = ItemStack.field_190927_a;
  /** The stack last sent to the client. */
  public ItemStack lastSyncedStack = ItemStack.field_190927_a;
  /** Set on any slot change. */
  public boolean needsSync = true;

  public HelmetSlot() {
    super(1);
  }

  public static void register() {
    // The storage restores only from a compound tag; any other NBT type is ignored and the
    // instance keeps its current contents.
    CapabilityManager.INSTANCE.register(HelmetSlot.class, new Capability.IStorage<HelmetSlot>() {
      @Override
      public NBTBase writeNBT(Capability<HelmetSlot> cap, HelmetSlot instance, EnumFacing side) {
        return instance.serializeNBT();
      }

      @Override
      public void readNBT(Capability<HelmetSlot> cap, HelmetSlot instance, EnumFacing side, NBTBase nbt) {
        if (nbt instanceof NBTTagCompound) {
          instance.deserializeNBT((NBTTagCompound) nbt);
        }
      }
    }, HelmetSlot::new);
  }

  @Nullable
  public static HelmetSlot get(@Nullable EntityPlayer player) {
    return player == null || CAPABILITY == null ? null : player.getCapability(CAPABILITY, null);
  }

  public static ItemStack getHelmet(@Nullable EntityPlayer player) {
    HelmetSlot slot = get(player);
    // Falls back to the empty stack, so callers need no null check.
    return slot == null ? ItemStack.field_190927_a : slot.getStackInSlot(0);
  }

  public ItemStack getHelmet() {
    return getStackInSlot(0);
  }

  public void setHelmet(ItemStack stack) {
    setStackInSlot(0, stack);
  }

  @Override
  public int getSlotLimit(int slot) {
    // Caps the slot at one item, so when a larger stack is inserted the rest is handed back to the
    // caller.
    return 1;
  }

  @Override
  public boolean isItemValid(int slot, ItemStack stack) {
    return DojutsuHelper.isHelmet(stack, null);
  }

  @Override
  protected void onContentsChanged(int slot) {
    this.needsSync = true;
  }

  @Override
  public NBTTagCompound serializeNBT() {
    NBTTagCompound nbt = super.serializeNBT();
    nbt.func_74757_a("Migrated", this.migrated);
    return nbt;
  }

  @Override
  public void deserializeNBT(NBTTagCompound nbt) {
    super.deserializeNBT(nbt);
    // A save without the key reads back as false.
    this.migrated = nbt.func_74767_n("Migrated");
  }

  public static class Provider implements ICapabilitySerializable<NBTTagCompound> {

    private final HelmetSlot instance = new HelmetSlot();

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
      return capability == CAPABILITY;
    }

    @Nullable
    @Override
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
      return capability == CAPABILITY ? CAPABILITY.cast(this.instance) : null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
      return this.instance.serializeNBT();
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
      this.instance.deserializeNBT(nbt);
    }
  }
}
