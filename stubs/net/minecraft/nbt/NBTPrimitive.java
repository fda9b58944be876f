// Stand-in for Minecraft 1.12.2's primitive NBT tags (byte, short, int, string), kept in one class: a
// value with its tag type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Objects;

/**
 * In Minecraft each type has its own class and this name covers numbers only; here it also holds
 * strings.
 */
public class NBTPrimitive extends NBTBase {
	private final byte id;
	Object value;

	NBTPrimitive(int id, Object value) {
		this.id = (byte) id;
		this.value = value;
	}

	@Override
	public byte getId() {
		return id;
	}

	@Override
	public NBTBase copy() {
		return new NBTPrimitive(id, value);
	}

	@Override
	void write(DataOutput out) throws IOException {
		switch (id) {
			case 1: out.writeByte((Byte) value); break;
			case 2: out.writeShort((Short) value); break;
			case 3: out.writeInt((Integer) value); break;
			default: out.writeUTF((String) value);
		}
	}

	@Override
	void read(DataInput in) throws IOException {
		switch (id) {
			case 1: value = in.readByte(); break;
			case 2: value = in.readShort(); break;
			case 3: value = in.readInt(); break;
			default: value = in.readUTF();
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTPrimitive && id == ((NBTPrimitive) o).id && value.equals(((NBTPrimitive) o).value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, value);
	}
}
