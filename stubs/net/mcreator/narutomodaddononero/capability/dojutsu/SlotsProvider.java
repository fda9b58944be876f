// Stand-in for NarutoExpansion's SlotsProvider: its two extra player slots (0 head, 1 belt, one item
// each) as a capability, SLOTS_CAP, attached to every player while that mod is loaded.
package net.mcreator.narutomodaddononero.capability.dojutsu;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.items.ItemStackHandler;

public class SlotsProvider implements ICapabilitySerializable<NBTTagCompound> {
	public static class Slots extends ItemStackHandler {
		public Slots() {
			super(2);
		}

		@Override
		public int getSlotLimit(int slot) {
			return 1;
		}
	}

	@CapabilityInject(Slots.class)
	public static Capability<Slots> SLOTS_CAP = null;

	private final Slots slots = new Slots();

	/** What the mod does when it loads: registers the capability (the host then registers this class on the event bus). */
	public static void register() {
		CapabilityManager.INSTANCE.register(Slots.class, new Capability.IStorage<Slots>() {
			@Override
			public NBTBase writeNBT(Capability<Slots> capability, Slots instance, EnumFacing side) {
				return instance.serializeNBT();
			}

			@Override
			public void readNBT(Capability<Slots> capability, Slots instance, EnumFacing side, NBTBase nbt) {
				instance.deserializeNBT((NBTTagCompound) nbt);
			}
		}, Slots::new);
	}

	@SubscribeEvent
	public static void attach(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof EntityPlayer) {
			event.addCapability(new ResourceLocation("narutomodaddononero", "slots"), new SlotsProvider());
		}
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return capability == SLOTS_CAP;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return capability == SLOTS_CAP ? SLOTS_CAP.cast(slots) : null;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		return slots.serializeNBT();
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		slots.deserializeNBT(nbt);
	}
}
