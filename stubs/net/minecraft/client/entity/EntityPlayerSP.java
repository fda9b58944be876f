// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {
	public EntityPlayerSP(WorldClient world, String name) {
		super(world, name);
	}
}
