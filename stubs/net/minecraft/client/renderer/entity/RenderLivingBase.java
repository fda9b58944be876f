// Stand-in for Minecraft 1.12.2's RenderLivingBase: a living entity's renderer with its main model and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render {
	protected ModelBase mainModel;
	/** The layers drawn over the main model, in order. */
	public final List<LayerRenderer<? super T>> layerRenderers = new ArrayList<>();

	protected RenderLivingBase(ModelBase mainModel) {
		this.mainModel = mainModel;
	}

	/** getMainModel */
	public ModelBase func_177087_b() {
		return mainModel;
	}

	/** renderLayers: each layer over the entity (host part: standing still, at scale 1/16). */
	public void renderLayers(T entity) {
		for (LayerRenderer<? super T> layer : layerRenderers) {
			layer.func_177141_a(entity, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		}
	}

	public boolean addLayer(LayerRenderer<? super T> layer) {
		return layerRenderers.add(layer);
	}
}
