package net.quanozo.dojutsuslot.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.inventory.Slot;

import org.junit.jupiter.api.Test;

import standin.Host;

/** With NarutoExpansion loaded, its belt slot comes between the dojutsu slot and the jutsu bar. */
class BeltSlotContainerTest {

    @Test
    void beltSlotFollowsTheDojutsuSlot() throws ReflectiveOperationException {
        Host.start(true);
        List<Slot> slots = Host.join("Naruto").field_71069_bz.field_75151_b;
        assertInstanceOf(SlotHelmet.class, slots.get(5));
        assertInstanceOf(SlotDojutsu.class, slots.get(46));
        assertInstanceOf(SlotBelt.class, slots.get(47));
        assertInstanceOf(SlotJutsuBar.class, slots.get(48));
        assertEquals(57, slots.size());
    }
}
