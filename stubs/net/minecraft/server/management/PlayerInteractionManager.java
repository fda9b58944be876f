// Stand-in for Minecraft 1.12.2's PlayerInteractionManager: the server's view of a player's game mode.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerInteractionManager {
	private final EntityPlayerMP player;

	public PlayerInteractionManager(EntityPlayerMP player) {
		this.player = player;
	}

	/** isCreative */
	public boolean func_73083_d() {
		return player.func_184812_l_();
	}
}
