// Stand-in for FML 1.12.2's ByteBufUtils: an ItemStack in a packet, as a flag and its NBT.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * Writes a flag and the stack's NBT, not FML's item id, count, damage and tag.
	 */
	public static void writeItemStack(ByteBuf to, ItemStack stack) {
		to.writeBoolean(!stack.isEmpty());
		if (!stack.isEmpty()) {
			try {
				stack.writeToNBT(new NBTTagCompound()).write(new ByteBufOutputStream(to));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static ItemStack readItemStack(ByteBuf from) {
		if (!from.readBoolean()) {
			return ItemStack.EMPTY;
		}
		NBTTagCompound nbt = new NBTTagCompound();
		try {
			nbt.read(new ByteBufInputStream(from));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return new ItemStack(nbt);
	}
}
