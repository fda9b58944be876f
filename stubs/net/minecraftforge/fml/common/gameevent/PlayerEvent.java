// Stand-in for FML 1.12.2's game PlayerEvent: a player logging in, respawning or changing dimension.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
	public final EntityPlayer player;

	private PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(EntityPlayer player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public final boolean endConquered;

		public PlayerRespawnEvent(EntityPlayer player, boolean endConquered) {
			super(player);
			this.endConquered = endConquered;
		}
	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		public final int fromDim;
		public final int toDim;

		public PlayerChangedDimensionEvent(EntityPlayer player, int fromDim, int toDim) {
			super(player);
			this.fromDim = fromDim;
			this.toDim = toDim;
		}
	}
}
