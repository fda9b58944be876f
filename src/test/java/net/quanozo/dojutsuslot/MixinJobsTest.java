/*
 * Checks the mixins' effects on a running host: the player container's slot layout, the stored
 * helmet counting for enchantment lookups, damage reduction and armour wear, death drops from the
 * helmet slot and the bar, and ProcedureUtils lookups that must see a release kept only in the
 * bar. Each test joins a new player and builds its stacks from the shared static HELMET and
 * RELEASE.
 */
package net.quanozo.dojutsuslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.inventory.SlotDojutsu;
import net.quanozo.dojutsuslot.inventory.SlotHelmet;
import net.quanozo.dojutsuslot.inventory.SlotJutsuBar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The mod's mixins as the launcher applies them, on a host without NarutoExpansion. */
class MixinJobsTest {
    static final Item HELMET = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD).setRegistryName("test:helmet");
    static final Item RELEASE = new ItemJutsu.Base(new ItemJutsu.JutsuEnum(0, "Rasengan", 10)).setRegistryName("test:release");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Host.start(false);
    }

    @Test
    void containerReplacesTheHeadSlotAndAppendsTheDojutsuSlotAndTheBar() {
        // Slot 5 must be the helmet slot, 46 the dojutsu slot and the nine slots 47 to 55 the bar,
        // 56 slots in all.
        List<Slot> slots = Host.join("Naruto").field_71069_bz.field_75151_b;
        assertInstanceOf(SlotHelmet.class, slots.get(5));
        assertInstanceOf(SlotDojutsu.class, slots.get(46));
        for (int i = 47; i < 56; i++) {
            assertInstanceOf(SlotJutsuBar.class, slots.get(i));
        }
        assertEquals(56, slots.size());
    }

    @Test
    void storedHelmetWearsAndItsEnchantmentsCount() {
        EntityPlayerMP player = Host.join("Naruto");
        ItemStack helmet = new ItemStack(HELMET);
        helmet.addEnchantment(Enchantments.RESPIRATION, 3);
        helmet.addEnchantment(Enchantments.PROTECTION, 4);
        HelmetSlot.get(player).setHelmet(helmet);

        // Respiration 3 is found on the wearer but 0 on another player, so the helmet is read per
        // player.
        assertEquals(3, EnchantmentHelper.getMaxEnchantmentLevel(Enchantments.RESPIRATION, player));
        assertEquals(0, EnchantmentHelper.getMaxEnchantmentLevel(Enchantments.RESPIRATION, Host.join("Sasuke")));
        // Protection 4 gives a modifier of 4, and vanilla scales damage by 1 - 4/25 = 0.84, so 10
        // becomes 8.4.
        assertEquals(8.4F, player.applyPotionDamageCalculations(DamageSource.GENERIC, 10F), 1e-4F);
        // Vanilla wears armour by a quarter of the damage, at least 1, so 8 damage wears the
        // stored helmet by 2.
        player.damageEntity(DamageSource.GENERIC, 8F);
        assertEquals(2, HelmetSlot.getHelmet(player).getItemDamage());
    }

    @Test
    void deathDropsTheHelmetAndTheBarButNotVanishingItems() {
        EntityPlayerMP player = Host.join("Naruto");
        HelmetSlot.get(player).setHelmet(new ItemStack(HELMET));
        JutsuBar bar = JutsuBar.get(player);
        bar.setStackInSlot(0, new ItemStack(RELEASE));
        ItemStack cursed = new ItemStack(RELEASE);
        cursed.addEnchantment(Enchantments.VANISHING_CURSE, 1);
        bar.setStackInSlot(3, cursed);
        bar.activeSlot = 3;
        // Item entities already in the world are removed so only the death's drops are counted.
        player.field_70170_p.loadedEntityList.removeIf(EntityItem.class::isInstance);

        player.onDeath(DamageSource.GENERIC);

        List<Item> dropped = player.field_70170_p.loadedEntityList.stream().filter(EntityItem.class::isInstance)
                .map(e -> ((EntityItem) e).getItem().getItem()).collect(Collectors.toList());
        // Two drops, the helmet and the release from bar slot 0; the vanishing-cursed release in
        // slot 3 is destroyed instead, and the active slot that pointed at it resets to -1.
        assertEquals(2, dropped.size());
        assertTrue(dropped.contains(HELMET) && dropped.contains(RELEASE));
        assertTrue(HelmetSlot.getHelmet(player).isEmpty() && bar.getStackInSlot(3).isEmpty());
        assertEquals(-1, bar.activeSlot);
    }

    @Test
    void procedureUtilsLookupsFindAReleaseOnlyInTheBar() {
        EntityPlayerMP player = Host.join("Naruto");
        // The release in bar slot 2 has damage 0 and count 1; the lookups below differ in whether
        // damage and count must match.
        ItemStack stored = new ItemStack(RELEASE, 1, 0);
        JutsuBar.get(player).setStackInSlot(2, stored);
        ItemStack damaged = new ItemStack(RELEASE, 1, 5);

        // Count 7 and damage 5 both differ, yet the stored stack is found.
        assertSame(stored, ProcedureUtils.getItemStackIgnoreDurability(player.field_71071_by, new ItemStack(RELEASE, 7, 5)));
        assertSame(stored, ProcedureUtils.getMatchingItemStack(player, stored.copy()));
        // Damage 5 against 0 fails the exact match but passes the one ignoring durability; count 2
        // against 1 fails even that.
        assertNull(ProcedureUtils.getMatchingItemStack(player, damaged));
        assertSame(stored, ProcedureUtils.getMatchingItemstackIgnoreDurability(player, damaged));
        assertNull(ProcedureUtils.getMatchingItemstackIgnoreDurability(player, new ItemStack(RELEASE, 2, 0)));
        // No armour is held, so only the jutsu subtype is found, and the list holds just the
        // stored stack.
        assertTrue(ProcedureUtils.hasAnyItemOfSubtype(player, ItemJutsu.Base.class));
        assertFalse(ProcedureUtils.hasAnyItemOfSubtype(player, ItemArmor.class));
        assertEquals(Collections.singletonList(stored), ProcedureUtils.getAllItemsOfSubType(player, ItemJutsu.Base.class));
    }
}
