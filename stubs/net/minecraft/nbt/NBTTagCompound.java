// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags; a missing key reads as 0, false, "" or
// an empty tag. The mod calls some members by their runtime names (shared/srg-names.md).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	public void setTag(String key, NBTBase value) {
		tags.put(key, value);
	}

	public NBTBase getTag(String key) {
		return tags.get(key);
	}

	public void removeTag(String key) {
		tags.remove(key);
	}

	/** hasKey */
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/**
	 * Minecraft also lets type 99 match any numeric tag; here only the exact id matches.
	 */
	public boolean hasKey(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag != null && tag.getId() == type;
	}

	public void setByte(String key, byte value) {
		tags.put(key, new NBTPrimitive(1, value));
	}

	public void setShort(String key, short value) {
		tags.put(key, new NBTPrimitive(2, value));
	}

	/** setInteger */
	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTPrimitive(3, value));
	}

	public void setString(String key, String value) {
		tags.put(key, new NBTPrimitive(8, value));
	}

	/** setBoolean */
	public void func_74757_a(String key, boolean value) {
		setByte(key, (byte) (value ? 1 : 0));
	}

	public byte getByte(String key) {
		Object value = value(key, 1);
		return value == null ? 0 : (Byte) value;
	}

	public short getShort(String key) {
		Object value = value(key, 2);
		return value == null ? 0 : (Short) value;
	}

	/** getInteger */
	public int func_74762_e(String key) {
		Object value = value(key, 3);
		return value == null ? 0 : (Integer) value;
	}

	public String getString(String key) {
		Object value = value(key, 8);
		return value == null ? "" : (String) value;
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return getByte(key) != 0;
	}

	/**
	 * Minecraft's numeric getters convert any numeric tag; here a tag of another type counts as
	 * missing.
	 */
	private Object value(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag != null && tag.getId() == type ? ((NBTPrimitive) tag).value : null;
	}

	public NBTTagCompound getCompoundTag(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/**
	 * The type is ignored; Minecraft gives a fresh list when a non-empty list holds another type.
	 */
	public NBTTagList getTagList(String key, int type) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
	}

	@Override
	public NBTTagCompound copy() {
		NBTTagCompound copy = new NBTTagCompound();
		tags.forEach((key, tag) -> copy.setTag(key, tag.copy()));
		return copy;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> entry : tags.entrySet()) {
			out.writeByte(entry.getValue().getId());
			out.writeUTF(entry.getKey());
			entry.getValue().write(out);
		}
		out.writeByte(0);
	}

	@Override
	public void read(DataInput in) throws IOException {
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			NBTBase tag = create(type);
			tag.read(in);
			tags.put(key, tag);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
