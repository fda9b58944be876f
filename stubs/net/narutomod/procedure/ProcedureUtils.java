// Stand-in for narutomod's ProcedureUtils: its five item lookups over a player's inventory (main, armour
// and offhand), each with its own matching rule; null, false or a new list when nothing matches.
package net.narutomod.procedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ProcedureUtils {
	private static List<ItemStack> matching(InventoryPlayer inventory, Predicate<ItemStack> test) {
		List<ItemStack> found = new ArrayList<>();
		for (int i = 0; i < 41; i++) {
			ItemStack stack = inventory.getStackInSlot(i);
			if (!stack.isEmpty() && test.test(stack)) {
				found.add(stack);
			}
		}
		return found;
	}

	private static ItemStack first(InventoryPlayer inventory, Predicate<ItemStack> test) {
		List<ItemStack> found = matching(inventory, test);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The first stack of the same item, whatever its damage, count or tag. */
	public static ItemStack getItemStackIgnoreDurability(InventoryPlayer inventory, ItemStack wanted) {
		return first(inventory, stack -> stack.getItem() == wanted.getItem());
	}

	/** The first stack equal to the wanted one. */
	public static ItemStack getMatchingItemStack(EntityPlayer player, ItemStack wanted) {
		return first(player.inventory, stack -> ItemStack.areItemStacksEqual(stack, wanted));
	}

	/** The first stack of the same item, count and tag, whatever its damage. */
	public static ItemStack getMatchingItemstackIgnoreDurability(EntityPlayer player, ItemStack wanted) {
		return first(player.inventory, stack -> stack.getItem() == wanted.getItem()
				&& stack.func_190916_E() == wanted.func_190916_E() && Objects.equals(stack.func_77978_p(), wanted.func_77978_p()));
	}

	public static boolean hasAnyItemOfSubtype(EntityPlayer player, Class<? extends Item> type) {
		return first(player.inventory, stack -> type.isInstance(stack.getItem())) != null;
	}

	public static List<ItemStack> getAllItemsOfSubType(EntityPlayer player, Class<? extends Item> type) {
		return matching(player.inventory, stack -> type.isInstance(stack.getItem()));
	}
}
