package net.quanozo.dojutsuslot.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;

/**
 * One slot of the nine-slot jutsu bar. The bound item itself lives in the {@link JutsuBar}
 * capability.
 */
public class SlotJutsuBar extends SlotItemHandler implements IExtraSlot {

    /**
     * The first of the nine slots, in screen space; the others follow downwards 18 pixels apart.
     */
    public static final int X = 183;
    public static final int Y = 5;

    public static final int CREATIVE_X = 200;
    public static final int CREATIVE_Y = -12;

    private final EntityPlayer player;

    public SlotJutsuBar(EntityPlayer player, int index) {
        // Screen y grows 18 per index: index 0 at 5, index 8 at 149.
        super(new LazyItemHandler(JutsuBar.SIZE, () -> JutsuBar.get(player)), index, X, Y + index * 18);
        this.player = player;
    }

    /** True while this slot is the active one and the offhand holds a release. */
    public boolean isActive() {
        JutsuBar bar = JutsuBar.get(player);
        // A missing capability counts as inactive.
        return bar != null && bar.activeSlot == getSlotIndex()
                && JutsuBarLogic.isRelease(player.func_184592_cb());
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // The active slot only accepts a release when it is already holding something, so it is
        // not filled while empty and in use.
        return JutsuBarLogic.isRelease(stack) && (!isActive() || func_75216_d());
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
    public int getCreativeX() {
        return CREATIVE_X;
    }

    @Override
    public int getCreativeY() {
        // Creative y follows the same 18 pixel step from -12, e.g. index 2 is at 24.
        return CREATIVE_Y + getSlotIndex() * 18;
    }
}
