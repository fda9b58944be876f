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

	public boolean addLayer(LayerRenderer<? super T> layer) {
		return layerRenderers.add(layer);
	}
}
