// Stand-in for Minecraft 1.12.2's EntityPlayerMP: a player on the integrated server, with its
// connection, interaction manager and server world.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	/** The development and runtime names of the connection, both set by NetHandlerPlayServer. */
	public NetHandlerPlayServer connection;
	/**
	 * Minecraft has one field under both names; this stub keeps two separate fields.
	 */
	public NetHandlerPlayServer field_71135_a;
	/** interactionManager */
	public final PlayerInteractionManager field_71134_c;

	public EntityPlayerMP(WorldServer world, String name) {
		super(world, name);
		this.field_71134_c = new PlayerInteractionManager(this);
	}

	/** getServerWorld */
	public WorldServer func_71121_q() {
		return (WorldServer) world;
	}
}
