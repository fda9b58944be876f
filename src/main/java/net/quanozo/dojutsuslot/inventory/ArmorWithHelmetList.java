/*
 * Exposes the armour list plus the helmet capability's stack as one NonNullList, so code that
 * indexes one past the last armour piece reads and writes the capability. Every get, set and size
 * call goes through View to the wrapped list and HelmetSlot.
 */
package net.quanozo.dojutsuslot.inventory;

import java.util.AbstractList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.quanozo.dojutsuslot.capability.HelmetSlot;

/**
 * The armour list with the capability hat appended as one extra piece after the armour slots.
 */
public class ArmorWithHelmetList extends NonNullList<ItemStack> {

    public ArmorWithHelmetList(List<ItemStack> armor, HelmetSlot helmetSlot) {
        // Passing View as the backing list makes every list operation delegate to it instead of to
        // a fixed array.
        super(new View(armor, helmetSlot), ItemStack.field_190927_a);
    }

    private static class View extends AbstractList<ItemStack> {
        private final List<ItemStack> armor;
        private final HelmetSlot helmetSlot;

        View(List<ItemStack> armor, HelmetSlot helmetSlot) {
            this.armor = armor;
            this.helmetSlot = helmetSlot;
        }

        @Override
        public ItemStack get(int index) {
            // Any index at or past armor.size() maps to the helmet, so with four armour pieces
            // index 4 returns getHelmet().
            return index < armor.size() ? armor.get(index) : helmetSlot.getHelmet();
        }

        @Override
        public ItemStack set(int index, ItemStack element) {
            if (index < armor.size()) return armor.set(index, element);
            ItemStack previous = helmetSlot.getHelmet();
            helmetSlot.setHelmet(element);
            return previous;
        }

        @Override
        public int size() {
            return armor.size() + 1;
        }
    }
}
