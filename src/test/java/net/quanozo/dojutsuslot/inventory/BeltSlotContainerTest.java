/*
 * Runs the dojutsu slot mod with NarutoExpansion loaded and checks three things. The first is
 * where the added slots sit in the player's container, and how a shift-click fills the belt slot.
 * The second is how logging in empties NarutoExpansion's head slot into the helmet slot or the
 * inventory. The third is which screen opens when the vanilla inventory is shown.
 */
package net.quanozo.dojutsuslot.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.narutomodaddononero.capability.dojutsu.SlotsProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.client.GuiInventoryDojutsu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** With NarutoExpansion loaded: its belt slot in the container, its head slot at login, and the inventory screen. */
class BeltSlotContainerTest {
    static final Item HELMET = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD).setRegistryName("test:helmet");
    static final Item BELT = new Item().setRegistryName("test:belt");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Host.start(true);
    }

    @Test
    void beltSlotFollowsTheDojutsuSlotAndHoldsOneItem() {
        EntityPlayerMP player = Host.join("Naruto");
        List<Slot> slots = player.field_71069_bz.field_75151_b;
        // Vanilla fills indices 0 to 45 (crafting output, grid, armour, main inventory, hotbar,
        // offhand), so the armour head slot is 5 and the added slots start at 46: dojutsu 46, belt
        // 47, then the jutsu bar from 48. Adding its nine slots to 48 gives the 57 checked below.
        assertInstanceOf(SlotHelmet.class, slots.get(5));
        assertInstanceOf(SlotDojutsu.class, slots.get(46));
        assertInstanceOf(SlotBelt.class, slots.get(47));
        assertInstanceOf(SlotJutsuBar.class, slots.get(48));
        assertEquals(57, slots.size());

        // Slot 9 is the first main-inventory slot. Five belts go in and the shift-click moves
        // them, but NarutoExpansion's belt slot (index 1 of its capability) takes one item at
        // most, so 1 lands there and 4 stay behind.
        slots.get(9).func_75215_d(new ItemStack(BELT, 5));
        player.field_71069_bz.transferStackInSlot(player, 9);
        assertEquals(1, player.getCapability(SlotsProvider.SLOTS_CAP, null).getStackInSlot(1).func_190916_E());
        assertEquals(4, slots.get(9).func_75211_c().func_190916_E());
        assertEquals("narutomodaddononero:empty_armor_slot_belt", slots.get(47).func_178171_c());
    }

    @Test
    void loginMovesTheHeadSlotItemIntoTheHelmetSlotOrTheInventory() {
        // With false the helmet slot starts empty, so the head-slot helmet can move straight in.
        // With true the helmet slot is filled first, and one helmet must then end in the first
        // main-inventory slot.
        for (boolean taken : new boolean[] {false, true}) {
            // Built directly rather than by name, so its slots can be filled before it logs in
            // through Host.join(player).
            EntityPlayerMP player = new EntityPlayerMP(Minecraft.func_71410_x().integratedServerWorld, "Naruto");
            ItemStack stored = taken ? new ItemStack(HELMET) : ItemStack.EMPTY;
            HelmetSlot.get(player).setHelmet(stored);
            player.getCapability(SlotsProvider.SLOTS_CAP, null).setStackInSlot(0, new ItemStack(HELMET));
            // Clears the log, so the second pass of the loop cannot find the message left by the
            // first.
            Host.LOG.getBuffer().setLength(0);
            Host.join(player);
            assertTrue(Host.LOG.toString().contains("Moved helmet from NarutoExpansion's extra head slot for Naruto"));
            assertTrue(player.getCapability(SlotsProvider.SLOTS_CAP, null).getStackInSlot(0).isEmpty());
            assertSame(HELMET, HelmetSlot.getHelmet(player).getItem());
            assertEquals(taken, player.inventory.mainInventory.get(0).getItem() == HELMET);
        }
    }

    @Test
    void inventoryScreenOpensAsTheDojutsuOne() {
        Host.join("Sasuke");
        Minecraft mc = Minecraft.func_71410_x();
        // displayGuiScreen posts GuiOpenEvent before showing the screen, so this holds only if a
        // handler swapped the vanilla screen for the dojutsu one.
        mc.func_147108_a(new GuiInventory(mc.field_71439_g));
        assertSame(GuiInventoryDojutsu.class, mc.field_71462_r.getClass());
    }
}
