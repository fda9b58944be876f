// Stand-in for Forge 1.12.2's PlayerInteractEvent: a player using the item in a hand.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final EnumHand hand;
	private EnumActionResult cancellationResult = EnumActionResult.PASS;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand) {
		super(player);
		this.hand = hand;
	}

	public EnumHand getHand() {
		return hand;
	}

	public ItemStack getItemStack() {
		return getEntityPlayer().func_184586_b(hand);
	}

	public EnumActionResult getCancellationResult() {
		return cancellationResult;
	}

	public void setCancellationResult(EnumActionResult result) {
		this.cancellationResult = result;
	}

	/** A right click with the item in the hand, not aimed at a block or entity. */
	@Cancelable
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(EntityPlayer player, EnumHand hand) {
			super(player, hand);
		}
	}
}
