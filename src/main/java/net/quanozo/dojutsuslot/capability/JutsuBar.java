/*
 * Holds a player's bar of nine single-item slots, which take only release items, plus the chosen
 * active slot, as a Forge capability saved to NBT. register installs the storage and factory,
 * Provider gives each entity its own instance, and get looks that instance up from a player. The
 * active slot is saved with the items under the "Active" key, where -1 means no slot is active.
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
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;

/**
 * The player's jutsu loadout: nine single-item slots that accept release items.
 */
public class JutsuBar extends ItemStackHandler {

  public static final int SIZE = 9;
  public static final ResourceLocation ID = new ResourceLocation("dojutsuslot", "jutsu_bar");

  @CapabilityInject(JutsuBar.class)
  public static Capability<JutsuBar> CAPABILITY = null;

  /** The active bar slot, or -1 for none. */
  public int activeSlot = -1;
  /** Last active slot sent to the client. */
  public int lastSyncedActive = Integer.MIN_VALUE;

  public JutsuBar() {
    super(SIZE);
  }

  public static void register() {
    CapabilityManager.INSTANCE.register(JutsuBar.class, new Capability.IStorage<JutsuBar>() {
      @Override
      public NBTBase writeNBT(Capability<JutsuBar> cap, JutsuBar instance, EnumFacing side) {
        return instance.serializeNBT();
      }

      @Override
      public void readNBT(Capability<JutsuBar> cap, JutsuBar instance, EnumFacing side, NBTBase nbt) {
        if (nbt instanceof NBTTagCompound) {
          instance.deserializeNBT((NBTTagCompound) nbt);
        }
      }
    }, JutsuBar::new);
  }

  @Nullable
  public static JutsuBar get(@Nullable EntityPlayer player) {
    return player == null || CAPABILITY == null ? null : player.getCapability(CAPABILITY, null);
  }

  public boolean isEmpty() {
    // Returns false at the first occupied slot, and true only when all nine slots are empty.
    for (int i = 0; i < SIZE; i++) {
      if (!getStackInSlot(i).func_190926_b()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int getSlotLimit(int slot) {
    return 1;
  }

  @Override
  public boolean isItemValid(int slot, ItemStack stack) {
    // Only stacks that JutsuBarLogic.isRelease accepts are valid, and the slot index is ignored.
    return JutsuBarLogic.isRelease(stack);
  }

  @Override
  public NBTTagCompound serializeNBT() {
    NBTTagCompound nbt = super.serializeNBT();
    nbt.func_74768_a("Active", this.activeSlot);
    return nbt;
  }

  @Override
  public void deserializeNBT(NBTTagCompound nbt) {
    super.deserializeNBT(nbt);
    // The key check is needed because a missing integer would read as 0 and select the first slot;
    // absent data falls back to -1 instead.
    this.activeSlot = nbt.func_74764_b("Active") ? nbt.func_74762_e("Active") : -1;
  }

  /**
   * Each attached entity gets its own JutsuBar. hasCapability ignores the side and answers only
   * for CAPABILITY, and save and load pass straight through to the instance, active slot included.
   */
  public static class Provider implements ICapabilitySerializable<NBTTagCompound> {

    private final JutsuBar instance = new JutsuBar();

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
