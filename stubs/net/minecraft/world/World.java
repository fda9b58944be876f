// Stand-in for Minecraft 1.12.2's World: its side, its entities and players, and the sounds played in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class World {
	/** The development and runtime names of the side flag. */
	public final boolean isRemote;
	public final boolean field_72995_K;
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<EntityPlayer> playerEntities = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	protected World(boolean isRemote) {
		this.isRemote = isRemote;
		this.field_72995_K = isRemote;
	}

	public boolean spawnEntity(Entity entity) {
		loadedEntityList.add(entity);
		if (entity instanceof EntityPlayer) {
			playerEntities.add((EntityPlayer) entity);
		}
		return true;
	}

	/** getEntityByID */
	public Entity func_73045_a(int id) {
		for (Entity entity : loadedEntityList) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	public void playSound(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category,
			float volume, float pitch) {
		playedSounds.add(sound);
	}
}
