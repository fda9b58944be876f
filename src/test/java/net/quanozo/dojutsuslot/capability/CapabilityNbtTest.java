/*
 * Writes a player with a stored helmet, a set migration flag and bar slot 4 filled and active to
 * NBT, reads it into a new player and expects every value back; then loads the same data without
 * the bar's Active tag.
 */
package net.quanozo.dojutsuslot.capability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;
import net.narutomod.item.ItemJutsu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class CapabilityNbtTest {

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Host.start(false);
    }

    @Test
    void helmetSlotAndJutsuBarSurviveThePlayersNbt() {
        WorldServer world = new WorldServer();
        Item helmet = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD).setRegistryName("test:helmet");
        Item release = new ItemJutsu.Base(new ItemJutsu.JutsuEnum(0, "Rasengan", 10)).setRegistryName("test:release");
        EntityPlayerMP player = new EntityPlayerMP(world, "Naruto");
        HelmetSlot.get(player).setHelmet(new ItemStack(helmet));
        HelmetSlot.get(player).migrated = true;
        JutsuBar.get(player).setStackInSlot(4, new ItemStack(release));
        JutsuBar.get(player).activeSlot = 4;

        // Both capabilities are saved inside the player's own NBT, so one write and one read cover
        // them.
        NBTTagCompound saved = player.writeToNBT(new NBTTagCompound());
        EntityPlayerMP loaded = new EntityPlayerMP(world, "Naruto");
        loaded.readFromNBT(saved);

        assertSame(helmet, HelmetSlot.getHelmet(loaded).getItem());
        assertTrue(HelmetSlot.get(loaded).migrated);
        assertSame(release, JutsuBar.get(loaded).getStackInSlot(4).getItem());
        assertEquals(4, JutsuBar.get(loaded).activeSlot);

        // Removing Active from the bar's entry under ForgeCaps, keyed by JutsuBar.ID, must load as
        // -1, the same value a death leaves when no slot is active.
        saved.getCompoundTag("ForgeCaps").getCompoundTag(JutsuBar.ID.toString()).removeTag("Active");
        EntityPlayerMP older = new EntityPlayerMP(world, "Naruto");
        older.readFromNBT(saved);
        assertEquals(-1, JutsuBar.get(older).activeSlot);
    }
}
