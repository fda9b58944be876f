package net.quanozo.dojutsuslot.inventory;

import com.google.common.collect.Iterables;

import java.util.Collections;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

/**
 * Presents the capability hat as an extra head slot wherever a call site iterates a living entity's worn items.
 */
public final class HelmetEquipment {

    private HelmetEquipment() {
    }

    /**
     * Returns the given iterable unchanged for non-players and when the hat is empty, so callers
     * never see an empty extra stack.
     */
    public static Iterable<ItemStack> withHelmet(EntityLivingBase entity, Iterable<ItemStack> equipment) {
        if (entity instanceof EntityPlayer) {
            ItemStack helmet = HelmetSlot.getHelmet((EntityPlayer) entity);
            if (!helmet.func_190926_b()) return Iterables.concat(equipment, Collections.singletonList(helmet));
        }
        return equipment;
    }
}
