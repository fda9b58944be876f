/*
 * Replaces the player container's head slot, storing the helmet at index 0 of the HelmetSlot
 * capability rather than in the inventory. Only one item fits at a time, and only stacks
 * DojutsuHelper accepts as helmets for this player can be placed.
 */
package net.quanozo.dojutsuslot.inventory;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.SlotItemHandler;
import net.quanozo.dojutsuslot.DojutsuHelper;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

/**
 * The head slot, pointed at the helmet capability instead of the real inventory.
 */
public class SlotHelmet extends SlotItemHandler {

    private final EntityPlayer player;

    public SlotHelmet(EntityPlayer player, int x, int y) {
        // HelmetSlot.get sits in a supplier because the slot can be built before the capability
        // exists, and a one-slot fallback holds the item until then.
        super(new LazyItemHandler(1, () -> HelmetSlot.get(player)), 0, x, y);
        this.player = player;
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return DojutsuHelper.isHelmet(stack, player);
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    @Override
    public int func_178170_b(ItemStack stack) {
        return 1;
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        ItemStack stack = func_75211_c();
        // The stack can be taken out when the slot is empty, the player is in creative mode, or
        // the stack lacks the binding curse.
        return stack.func_190926_b() || playerIn.func_184812_l_() || !EnchantmentHelper.func_190938_b(stack);
    }

    @SideOnly(Side.CLIENT)
    @Nullable
    @Override
    public String func_178171_c() {
        // That of vanilla armor
        return "minecraft:items/empty_armor_slot_helmet";
    }
}
