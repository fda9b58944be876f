/*
 * Shows NarutoExpansion's belt in the player container as index SLOT_BELT of that mod's item
 * handler. The handler is looked up on each access, and while it is absent a local two-slot store
 * holds the item.
 */
package net.quanozo.dojutsuslot.inventory;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.SlotItemHandler;
import net.quanozo.dojutsuslot.compat.NarutoExpansionCompat;

/**
 * The belt slot, backed by NarutoExpansion's slot capability.
 */
public class SlotBelt extends SlotItemHandler implements IExtraSlot {

    public SlotBelt(EntityPlayer player, int x, int y) {
        // Two fallback slots keep SLOT_BELT, index 1, in range when NarutoExpansion's handler is
        // missing.
        super(new LazyItemHandler(2, () -> NarutoExpansionCompat.getHandler(player)),
                NarutoExpansionCompat.SLOT_BELT, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Empty stacks are refused before the handler is asked, and the handler decides for
        // anything else.
        return !stack.func_190926_b() && getItemHandler().isItemValid(getSlotIndex(), stack);
    }

    @Override
    public int func_75219_a() {
        return 1;
    }

    @Override
    public int func_178170_b(ItemStack stack) {
        return 1;
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public String func_178171_c() {
        return NarutoExpansionCompat.BELT_BACKGROUND;
    }

    @Override
    public int getCreativeX() {
        return 146;
    }

    @Override
    public int getCreativeY() {
        return 20;
    }
}
