// Stand-in for Minecraft 1.12.2's RenderPlayer: the renderer of players, with a biped main model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;

public class RenderPlayer extends RenderLivingBase<EntityPlayer> {
	public RenderPlayer() {
		// Starts with no layers, unlike Minecraft's.
		super(new ModelBiped());
	}
}
