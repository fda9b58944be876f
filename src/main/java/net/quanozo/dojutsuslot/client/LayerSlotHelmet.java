/*
 * Draws the helmet stored in the player's HelmetSlot on the player model, using the vanilla armor
 * layer's steps for a head piece. Entities that aren't players, and stacks whose item isn't
 * ItemArmor meant for the HEAD slot, draw nothing. Forge's getArmorModelHook may replace the
 * default model. That model copies the renderer's main model pose and is rendered once with the
 * base texture. Dyeable pieces get an earlier tinted pass, and a final glint pass may follow.
 */
package net.quanozo.dojutsuslot.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

/**
 * Renders the armor helmet held in the player's {@link HelmetSlot} on the player model, the same way
 * the vanilla armor layer renders a head piece.
 */
public class LayerSlotHelmet extends LayerBipedArmor {

    /**
     * Kept so the render method can copy the main model's pose from it and bind textures through
     * it.
     */
    private final RenderLivingBase<?> renderer;

    public LayerSlotHelmet(RenderLivingBase<?> renderer) {
        super(renderer);
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only players have a HelmetSlot to read from.
        if (!(entity instanceof EntityPlayer)) return;

        ItemStack stack = HelmetSlot.getHelmet((EntityPlayer) entity);
        if (!(stack.func_77973_b() instanceof ItemArmor)) return;
        ItemArmor armor = (ItemArmor) stack.func_77973_b();
        // Armor meant for another slot is skipped even if it was placed in the helmet slot.
        if (armor.func_185083_B_() != EntityEquipmentSlot.HEAD) return;

        // Forge may return a custom model here; otherwise the default head model passed in is
        // used.
        ModelBiped model = this.getArmorModelHook(entity, stack, EntityEquipmentSlot.HEAD,
                this.func_188360_a(EntityEquipmentSlot.HEAD));
        model.func_178686_a(this.renderer.func_177087_b());
        model.func_78086_a(entity, limbSwing, limbSwingAmount, partialTicks);
        this.func_188359_a(model, EntityEquipmentSlot.HEAD);
        this.renderer.func_110776_a(this.getArmorResource(entity, stack, EntityEquipmentSlot.HEAD, null));
        // With an overlay, the base texture bound above is drawn tinted by the dye colour, and the
        // overlay texture is bound for the untinted pass below. Without one, that pass draws the
        // base texture in white.
        if (armor.hasOverlay(stack)) {
            int color = armor.func_82814_b(stack);
            // The colour is packed 0xRRGGBB. For example 0xA06540 gives channels 160/255, 101/255
            // and 64/255 with full alpha.
            GlStateManager.func_179131_c((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, 1.0F);
            model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.renderer.func_110776_a(this.getArmorResource(entity, stack, EntityEquipmentSlot.HEAD, "overlay"));
        }
        // The colour is reset so the tint doesn't carry over to the next pass or later layers.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        model.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This extra pass reuses the posed model, so it has to come after the main render.
        if (stack.func_77962_s()) {
            LayerArmorBase.func_188364_a(this.renderer, entity, model, limbSwing, limbSwingAmount, partialTicks,
                    ageInTicks, netHeadYaw, headPitch, scale);
        }
    }
}
