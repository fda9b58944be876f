package net.quanozo.dojutsuslot.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.inventory.Slot;
import net.quanozo.dojutsuslot.client.GuiInventoryDojutsu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** With NarutoExpansion loaded, its belt slot comes between the dojutsu slot and the jutsu bar. */
class BeltSlotContainerTest {

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Host.start(true);
    }

    @Test
    void beltSlotFollowsTheDojutsuSlot() {
        List<Slot> slots = Host.join("Naruto").field_71069_bz.field_75151_b;
        assertInstanceOf(SlotHelmet.class, slots.get(5));
        assertInstanceOf(SlotDojutsu.class, slots.get(46));
        assertInstanceOf(SlotBelt.class, slots.get(47));
        assertInstanceOf(SlotJutsuBar.class, slots.get(48));
        assertEquals(57, slots.size());
    }

    @Test
    void inventoryScreenOpensAsTheDojutsuOne() {
        Host.join("Sasuke");
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(new GuiInventory(mc.field_71439_g));
        assertSame(GuiInventoryDojutsu.class, mc.field_71462_r.getClass());
    }
}
