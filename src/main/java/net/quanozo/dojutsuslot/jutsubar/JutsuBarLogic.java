package net.quanozo.dojutsuslot.jutsubar;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.narutomod.item.ItemJutsu;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;
import net.quanozo.dojutsuslot.network.PacketSyncJutsuBar;

/**
 * Shared jutsu-bar behaviour: cycling the active release, keeping the
 * synced active slot current, and routing "pick a jutsu" requests to
 * whichever release is equipped.
 */
public final class JutsuBarLogic {
	private JutsuBarLogic() {
	}

	/** True if the stack is a narutomod release item. */
	public static boolean isRelease(ItemStack stack) {
		return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemJutsu.Base;
	}

	/**
	 * Cycle to the next release in the bar. The currently held release is
	 * stowed back first; then the next non-empty slot after the active one
	 * (wrapping) is deployed into the offhand. If the bar is empty, nothing
	 * is deployed and the active slot is cleared.
	 */
	public static void cycle(EntityPlayerMP player) {
		JutsuBar bar = JutsuBar.get(player);
		if (bar == null)
			return;
		ItemStack offhand = player.func_184592_cb();
		int from = bar.activeSlot;
		// 1) stow the currently held release back to its slot (or a free one)
		if (isRelease(offhand)) {
			// Reuse the active slot only if it is still empty; otherwise take the first free slot,
			// so a stowed release never overwrites a stored one.
			int home = (from >= 0 && from < JutsuBar.SIZE && bar.getStackInSlot(from).func_190926_b()) ? from : firstEmpty(bar);
			// Every slot is occupied: the held release stays in the offhand and nothing changes.
			if (home < 0) {
				player.func_146105_b(new TextComponentTranslation("dojutsuslot.jutsubar.full"), true);
				return;
			}
			bar.setStackInSlot(home, offhand);
			player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
			// The search for the next release starts after the slot just stowed into, so the
			// release that was held comes around last.
			from = home;
		}
		// 2) deploy the next release after the active slot, if any
		int next = -1;
		// k runs 1..9, so the scan ends on 'from' itself; e.g. from=8 checks 0,1,...,8. With
		// from=-1 (no active slot) it checks 0..8 in order.
		for (int k = 1; k <= JutsuBar.SIZE; k++) {
			// floorMod keeps the index in 0..8 even when 'from' is -1.
			int idx = Math.floorMod(from + k, JutsuBar.SIZE);
			if (!bar.getStackInSlot(idx).func_190926_b()) {
				next = idx;
				break;
			}
		}
		// Bar is empty: clear the active slot and tell the client.
		if (next < 0) {
			bar.activeSlot = -1;
			sync(player, bar);
			return;
		}
		// move any other offhand item into the main inventory first; give up
		// if there is no room for it
		ItemStack current = player.func_184592_cb();
		if (!current.func_190926_b()) {
			// If the item does not fit in the main inventory it stays in the offhand and no
			// release is deployed.
			if (!player.field_71071_by.func_70441_a(current)) {
				player.func_146105_b(new TextComponentTranslation("dojutsuslot.jutsubar.offhand_blocked"), true);
				bar.activeSlot = -1;
				sync(player, bar);
				return;
			}
			player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
		}
		// Take the release out of its slot before putting it in the offhand, so the stack is never
		// in both places.
		ItemStack release = bar.getStackInSlot(next);
		bar.setStackInSlot(next, ItemStack.field_190927_a);
		player.func_184611_a(EnumHand.OFF_HAND, release);
		bar.activeSlot = next;
		// show the deployed release's name in the action bar
		player.func_146105_b(release.func_151000_E(), true);
		sync(player, bar);
	}

	/** Select a jutsu on the release held in the given hand. */
	public static void selectJutsu(EntityPlayerMP player, EnumHand hand, int jutsuIndex) {
		ItemStack stack = player.func_184586_b(hand);
		if (!isRelease(stack))
			return;
		((ItemJutsu.Base) stack.func_77973_b()).selectJutsu(stack, player, jutsuIndex);
	}

	/** Hand currently holding a release item, or null. Offhand wins. */
	@Nullable
	public static EnumHand releaseHand(EntityPlayer player) {
		// The offhand is checked first, so it wins when both hands hold a release.
		if (isRelease(player.func_184592_cb()))
			return EnumHand.OFF_HAND;
		if (isRelease(player.func_184614_ca()))
			return EnumHand.MAIN_HAND;
		return null;
	}

	/**
	 * Per-player per-tick reconcile: fire onUpdate on every stored release
	 * and resync the active slot when it changed.
	 */
	public static void tick(EntityPlayer player, JutsuBar bar) {
		// Stored releases get their per-tick update; slot ids 100+i keep them apart from inventory
		// slots 0..35.
		for (int i = 0; i < JutsuBar.SIZE; i++) {
			ItemStack stack = bar.getStackInSlot(i);
			if (!stack.func_190926_b())
				stack.func_77945_a(player.field_70170_p, player, 100 + i, false);
		}
		// Only the server sends, and only when the active slot differs from the value last sent.
		if (!player.field_70170_p.field_72995_K && bar.lastSyncedActive != bar.activeSlot) {
			sync((EntityPlayerMP) player, bar);
		}
	}

	/**
	 * Record the value before sending, so tick() does not send it again.
	 */
	public static void sync(EntityPlayerMP player, JutsuBar bar) {
		bar.lastSyncedActive = bar.activeSlot;
		// A player with no connection yet gets no packet, but the value still counts as synced.
		if (player.field_71135_a != null) {
			DojutsuSlotNetwork.CHANNEL.sendTo(new PacketSyncJutsuBar(bar.activeSlot), player);
		}
	}

	/**
	 * Returns the lowest empty bar index, or -1 when all nine slots hold a stack.
	 */
	private static int firstEmpty(JutsuBar bar) {
		for (int i = 0; i < JutsuBar.SIZE; i++) {
			if (bar.getStackInSlot(i).func_190926_b())
				return i;
		}
		return -1;
	}
}
