package net.quanozo.dojutsuslot.jutsubar;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.capability.JutsuBar;

/**
 * Lookup helpers over the jutsu bar, used by the ProcedureUtils injections
 * so a release stored in the bar is found like one in the inventory.
 */
public final class JutsuBarLookup {
	private JutsuBarLookup() {
	}

	/**
	 * Find the first stored jutsu-bar stack matching the predicate. Returns
	 * null if no player, no capability, or no match.
	 */
	@Nullable
	public static ItemStack find(@Nullable EntityPlayer player, Predicate<ItemStack> test) {
		// Null when there is no player or no bar capability.
		JutsuBar bar = JutsuBar.get(player);
		if (bar == null)
			return null;
		// Slots are scanned in order 0..8, so the lowest matching slot wins.
		for (int i = 0; i < JutsuBar.SIZE; i++) {
			ItemStack stack = bar.getStackInSlot(i);
			// Empty stacks never reach the predicate.
			if (!stack.func_190926_b() && test.test(stack))
				return stack;
		}
		return null;
	}

	/**
	 * Append every stored jutsu-bar stack whose item is an instance of the
	 * given type.
	 */
	public static void addAll(@Nullable EntityPlayer player, Class<? extends Item> type, List<ItemStack> out) {
		// Leaves 'out' unchanged when there is no bar.
		JutsuBar bar = JutsuBar.get(player);
		if (bar == null)
			return;
		for (int i = 0; i < JutsuBar.SIZE; i++) {
			ItemStack stack = bar.getStackInSlot(i);
			// Matches the item's class or any subclass of 'type'.
			if (!stack.func_190926_b() && type.isAssignableFrom(stack.func_77973_b().getClass()))
				out.add(stack);
		}
	}
}
