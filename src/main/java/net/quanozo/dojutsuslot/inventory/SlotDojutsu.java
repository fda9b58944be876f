package net.quanozo.dojutsuslot.inventory;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.quanozo.dojutsuslot.DojutsuHelper;

/**
 * Holds a dojutsu, backed by the head armour slot of the player's inventory.
 */
public class SlotDojutsu extends Slot implements IExtraSlot {

    public static final String BACKGROUND = "dojutsuslot:items/empty_dojutsu_slot";

    /**
     * Head armor slot in the player's inventory: main 0..35, then boots(36) legs(37) chest(38) head(39).
     */
    public static final int HEAD_INVENTORY_INDEX = 39;

    public SlotDojutsu(InventoryPlayer inventory, int x, int y) {
        // The vanilla head inventory slot is reused here because SlotHelmet has taken over the
        // container's head slot.
        super(inventory, HEAD_INVENTORY_INDEX, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Only dojutsu items fit, so the real head armour slot holds nothing else through this
        // slot.
        return DojutsuHelper.isDojutsu(stack);
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    // Items with the binding curse can only be taken out in creative mode, as with vanilla armour.
    @Override
    public boolean func_82869_a(EntityPlayer player) {
        ItemStack stack = func_75211_c();
        return stack.func_190926_b() || player.func_184812_l_() || !EnchantmentHelper.func_190938_b(stack);
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    @Override
    public String func_178171_c() {
        return BACKGROUND;
    }

    @Override
    public int getCreativeX() {
        return 127;
    }

    @Override
    public int getCreativeY() {
        return 20;
    }
}
