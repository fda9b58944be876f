// Stand-in for Minecraft 1.12.2's NBTBase: one tag of the named binary tag format, with its binary
// form (used when an ItemStack travels in a packet).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
	public abstract byte getId();

	public abstract NBTBase copy();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	static NBTBase create(byte id) {
		switch (id) {
			case 1: case 2: case 3: case 8: return new NBTPrimitive(id, null);
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			// Other tag ids throw here, though Minecraft reads them.
			default: throw new IllegalArgumentException("Unknown NBT tag id " + id);
		}
	}
}
