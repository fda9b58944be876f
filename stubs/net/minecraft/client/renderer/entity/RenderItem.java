// Stand-in for Minecraft 1.12.2's RenderItem: item draws in GUIs, recorded as "item" and "itemOverlay" draws.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import standin.Draws;

public class RenderItem {
	/** renderItemAndEffectIntoGUI */
	public void func_180450_b(ItemStack stack, int x, int y) {
		Draws.add("item", x, y, 16, 16, 0, null, stack);
	}

	/** renderItemAndEffectIntoGUI, for an entity's item */
	public void func_184391_a(EntityLivingBase entity, ItemStack stack, int x, int y) {
		// Ignores the entity, which Minecraft passes on to item overrides.
		Draws.add("item", x, y, 16, 16, 0, null, stack);
	}

	/** renderItemOverlays: the count and damage bar. */
	public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
		Draws.add("itemOverlay", x, y, 16, 16, 0, null, stack);
	}
}
