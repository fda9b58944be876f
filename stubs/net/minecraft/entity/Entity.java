// Stand-in for Minecraft 1.12.2's Entity, with Forge's capabilities: an entity posts
// AttachCapabilitiesEvent when it is made, answers capability lookups from the providers it was
// given, and saves and loads them under "ForgeCaps".
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Gathers capability providers from one AttachCapabilitiesEvent posted in the constructor, and
 * answers lookups from the first provider that has the capability.
 */
public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityID;

	private int entityId = nextEntityID++;
	/** The development and runtime names of the world field, always set together. */
	public World world;
	public World field_70170_p;
	public double posX;
	public double posY;
	public double posZ;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {
		this.world = world;
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	/** getEntityId */
	public int func_145782_y() {
		return entityId;
	}

	public void setEntityId(int id) {
		this.entityId = id;
	}

	/** getName */
	public String func_70005_c_() {
		// Gives the class's simple name, unlike Minecraft, which gives the custom name or the
		// translated entity name.
		return getClass().getSimpleName();
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return getCapability(capability, facing) != null;
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			if (provider.hasCapability(capability, facing)) {
				return provider.getCapability(capability, facing);
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		NBTTagCompound caps = new NBTTagCompound();
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable) {
				caps.setTag(id.toString(), ((INBTSerializable<NBTBase>) provider).serializeNBT());
			}
		});
		nbt.setTag("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void readFromNBT(NBTTagCompound nbt) {
		NBTTagCompound caps = nbt.getCompoundTag("ForgeCaps");
		capabilities.forEach((id, provider) -> {
			if (provider instanceof INBTSerializable && caps.func_74764_b(id.toString())) {
				((INBTSerializable<NBTBase>) provider).deserializeNBT(caps.getTag(id.toString()));
			}
		});
	}
}
