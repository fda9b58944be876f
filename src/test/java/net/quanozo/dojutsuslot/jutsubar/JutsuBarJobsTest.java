/*
 * Drives the jutsu bar through the packets a client sends. Cycling puts the next stored release
 * item into the offhand, and selection packets pick a jutsu on the release held in a given hand.
 * Each test makes its server player the client's own through play, then fills bar slots directly
 * on the server. It sends packets through DojutsuSlotNetwork and asserts straight after, so each
 * packet must be handled before sendToServer returns. The active slot is read from the client's
 * copy of the bar, so those checks also cover the change reaching the client.
 */
package net.quanozo.dojutsuslot.jutsubar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.narutomod.item.ItemJutsu;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;
import net.quanozo.dojutsuslot.network.PacketCycleRelease;
import net.quanozo.dojutsuslot.network.PacketSelectJutsu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The jutsu bar on the server, driven by the packets the client sends. */
class JutsuBarJobsTest {
    /**
     * Slot numbers passed to onUpdate, in call order; cleared right before the tick whose calls
     * are checked.
     */
    static final List<Integer> UPDATED = new ArrayList<>();
    /**
     * A release with three jutsus, indices 0 to 2, which the selection test picks between; its
     * onUpdate only records the slot it is given.
     */
    static final Item RELEASE = new ItemJutsu.Base(new ItemJutsu.JutsuEnum(0, "Rasengan", 10),
            new ItemJutsu.JutsuEnum(1, "Chidori", 10), new ItemJutsu.JutsuEnum(2, "Kage Bunshin", 10)) {
        @Override
        public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
            UPDATED.add(slot);
        }
    }.setRegistryName("test:release");
    static final Item STONE = new Item().setRegistryName("test:stone");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Host.start(false);
    }

    /** A player joins and becomes the client's own, the one whose packets the server gets. */
    static EntityPlayerMP play(String name) {
        EntityPlayerMP player = Host.join(name);
        Minecraft mc = Minecraft.func_71410_x();
        // Takes the client world's entity with the server player's id and makes it the client's
        // player, so client packets come from this player and clientActive reads its bar.
        mc.field_71439_g = (EntityPlayerSP) mc.field_71441_e.func_73045_a(player.func_145782_y());
        return player;
    }

    static void cycle() {
        DojutsuSlotNetwork.CHANNEL.sendToServer(new PacketCycleRelease());
    }

    static int clientActive() {
        // -1 means no bar slot is active.
        return JutsuBar.get(Minecraft.func_71410_x().field_71439_g).activeSlot;
    }

    @Test
    void cycleDeploysTheNextReleaseWrappingAndClearsOnAnEmptyBar() {
        EntityPlayerMP player = play("Naruto");
        JutsuBar bar = JutsuBar.get(player);
        ItemStack first = new ItemStack(RELEASE), second = new ItemStack(RELEASE);
        // Only slots 2 and 7 hold releases, so successive cycles go 2, then 7, then wrap back to
        // 2.
        bar.setStackInSlot(2, first);
        bar.setStackInSlot(7, second);
        // A non-release item in the offhand has to be moved aside; the first cycle puts it in the
        // first main-inventory slot.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(STONE));
        cycle();
        assertSame(first, player.func_184592_cb());
        assertSame(STONE, player.inventory.mainInventory.get(0).getItem());
        assertEquals(2, clientActive());
        cycle();
        assertSame(second, player.func_184592_cb());
        // Deploying the next release sends the held one back to its own bar slot.
        assertSame(first, bar.getStackInSlot(2));
        assertEquals(7, clientActive());
        cycle();
        assertSame(first, player.func_184592_cb());
        assertEquals(2, clientActive());

        // With the offhand and slot 7 emptied, there is no release to deploy, and the active slot
        // resets to -1.
        player.func_184611_a(EnumHand.OFF_HAND, ItemStack.EMPTY);
        bar.setStackInSlot(7, ItemStack.EMPTY);
        cycle();
        assertEquals(-1, clientActive());
    }

    @Test
    void aFullBarOrABlockedOffhandMovesNothing() {
        EntityPlayerMP player = play("Naruto");
        JutsuBar bar = JutsuBar.get(player);
        // All nine bar slots are filled and a release is in the offhand, so the held one has
        // nowhere to go. The cycle is refused with the full message, and the offhand keeps the
        // same stack.
        for (int i = 0; i < 9; i++) {
            bar.setStackInSlot(i, new ItemStack(RELEASE));
        }
        ItemStack held = new ItemStack(RELEASE);
        player.func_184611_a(EnumHand.OFF_HAND, held);
        cycle();
        assertEquals("dojutsuslot.jutsubar.full", player.lastStatusMessage.getUnformattedText());
        assertSame(held, player.func_184592_cb());

        // Every main-inventory slot is full and the offhand holds a stone, so the stone cannot be
        // moved and nothing deploys. The bar keeps its items, and the active slot, set to 4
        // beforehand, is reset to -1.
        player.inventory.mainInventory.replaceAll(stack -> new ItemStack(STONE, 64));
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(STONE));
        bar.activeSlot = 4;
        cycle();
        assertEquals("dojutsuslot.jutsubar.offhand_blocked", player.lastStatusMessage.getUnformattedText());
        assertSame(STONE, player.func_184592_cb().getItem());
        assertTrue(!bar.getStackInSlot(0).isEmpty() && bar.activeSlot == -1);
    }

    @Test
    void storedReleasesUpdateAndTheHeldOneSelectsItsJutsu() {
        EntityPlayerMP player = play("Naruto");
        JutsuBar.get(player).setStackInSlot(1, new ItemStack(RELEASE));
        JutsuBar.get(player).setStackInSlot(6, new ItemStack(RELEASE));
        // Slot 1 reaches onUpdate as 101 and slot 6 as 106, so stored releases are updated with
        // their bar index plus 100.
        UPDATED.clear();
        Host.tick();
        assertEquals(Arrays.asList(101, 106, 101, 106), UPDATED); // the server's bar, then the client's copy of it

        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(RELEASE));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(RELEASE));
        // The offhand picks index 2 and the main hand index 1; the differing values show that each
        // packet changes only the stack in its own hand.
        DojutsuSlotNetwork.CHANNEL.sendToServer(new PacketSelectJutsu(EnumHand.OFF_HAND, 2));
        DojutsuSlotNetwork.CHANNEL.sendToServer(new PacketSelectJutsu(EnumHand.MAIN_HAND, 1));
        assertEquals(2, ((ItemJutsu.Base) RELEASE).getCurrentJutsu(player.func_184592_cb()).index);
        assertEquals(1, ((ItemJutsu.Base) RELEASE).getCurrentJutsu(player.func_184614_ca()).index);
    }
}
