// Stand-in for Forge 1.12.2's Capability: a registered capability type.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;

public class Capability<T> {
	public interface IStorage<T> {
		@Nullable
		NBTBase writeNBT(Capability<T> capability, T instance, EnumFacing side);

		void readNBT(Capability<T> capability, T instance, EnumFacing side, NBTBase nbt);
	}

	/**
	 * Holds no name, storage or factory, unlike Forge's.
	 */
	Capability() {
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <R> R cast(T instance) {
		return (R) instance;
	}
}
