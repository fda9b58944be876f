// Stand-in for Minecraft 1.12.2's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	@Override
	public byte getId() {
		return 9;
	}

	/**
	 * Keeps any tag; Minecraft drops one whose type differs from the list's.
	 */
	public void appendTag(NBTBase tag) {
		tags.add(tag);
	}

	public int tagCount() {
		return tags.size();
	}

	public NBTTagCompound getCompoundTagAt(int index) {
		// A negative index throws here; Minecraft gives an empty compound.
		NBTBase tag = index < tags.size() ? tags.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	@Override
	public NBTBase copy() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags) copy.appendTag(tag.copy());
		return copy;
	}

	@Override
	void write(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 0 : tags.get(0).getId());
		out.writeInt(tags.size());
		for (NBTBase tag : tags) tag.write(out);
	}

	@Override
	void read(DataInput in) throws IOException {
		byte type = in.readByte();
		for (int n = in.readInt(); n > 0; n--) {
			NBTBase tag = create(type);
			tag.read(in);
			tags.add(tag);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}
}
