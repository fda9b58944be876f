/*
 * Drives the helmet and dojutsu slots through a host started once before all tests. Players join,
 * respawn and tick there, and the assertions read the capabilities, the container's slot list, the
 * armour attribute and the packets the network channel recorded. Static items give each case a
 * plain helmet that records its armour ticks, a head armour declaring its own right-click method,
 * a chest piece, an eye and a release. Tests share the host, the TICKED list and the channel's
 * record, so helmetSyncs drains the record before any sync is counted.
 */
package net.quanozo.dojutsuslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.client.CPacketCreativeInventoryAction;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemJutsu;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;
import net.quanozo.dojutsuslot.network.PacketSyncHelmet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The helmet and dojutsu slots on the server, each run from where the game starts it. */
class HelmetSlotJobsTest {
    /**
     * Every player whose HELMET onArmorTick ran, in call order; nothing clears it, so checks use
     * contains rather than size.
     */
    static final List<EntityPlayer> TICKED = new ArrayList<>();
    /**
     * Iron head armour that records its wearer, so a tick of the helmet stored in the slot, not in
     * the armour list, can be seen.
     */
    static final Item HELMET = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD) {
        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
            TICKED.add(player);
        }
    }.setRegistryName("test:helmet");
    /**
     * Head armour that declares its own onItemRightClick; the right-click test expects the slot
     * handler to leave it in the hand.
     */
    static final Item CUSTOM = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD) {
        public Object onItemRightClick(World world, EntityPlayer player, EnumHand hand) {
            return null;
        }
    }.setRegistryName("test:custom");
    static final Item CHEST = new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.CHEST).setRegistryName("test:chest");
    /**
     * A dojutsu item, which right-click must leave in the hand but the dojutsu slot must accept.
     */
    static final Item EYE = new ItemDojutsu.Base(ItemArmor.ArmorMaterial.IRON).setRegistryName("test:eye");
    static final Item RELEASE = new ItemJutsu.Base(new ItemJutsu.JutsuEnum(0, "Rasengan", 10)).setRegistryName("test:release");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Runs once for the class; each test then joins new players into the same host.
        Host.start(false);
    }

    /**
     * The player's total generic.armor value, where the stored helmet's armour must show up.
     */
    static double armour(EntityPlayer player) {
        return player.getAttributeMap().getAttributeInstanceByName("generic.armor").getAttributeValue();
    }

    /** Who got a helmet sync since the last call. */
    static Set<EntityPlayerMP> helmetSyncs() {
        // Keeps only PacketSyncHelmet sends and maps each to its recipient; a Set, so several
        // syncs to one player count once.
        Set<EntityPlayerMP> to = DojutsuSlotNetwork.CHANNEL.sentToPlayers.stream()
                .filter(e -> e.getValue() instanceof PacketSyncHelmet).map(e -> e.getKey()).collect(Collectors.toSet());
        // Clears every recorded send, helmet sync or not, so the next call sees only what came
        // after this one.
        DojutsuSlotNetwork.CHANNEL.sentToPlayers.clear();
        return to;
    }

    @Test
    void storedHelmetTicksAddsItsArmourAndReachesEveryClient() {
        // Joined before the helmet is set, so any sync it gets must come from the tick, unlike the
        // late joiner further down.
        EntityPlayerMP watcher = Host.join("Sasuke");
        EntityPlayerMP player = Host.join("Naruto");
        HelmetSlot.get(player).setHelmet(new ItemStack(HELMET));
        // Drains whatever the joins and setHelmet sent, so the next check counts only what the
        // tick sends.
        helmetSyncs();
        Host.tick();
        assertTrue(TICKED.contains(player));
        // An iron helmet in the slot must give 2.0 armour, as wearing it would.
        assertEquals(2.0, armour(player));
        assertTrue(helmetSyncs().containsAll(Arrays.asList(player, watcher)));
        // The client world's copy of the player, looked up by entity id; it is reused after the
        // respawn at the end.
        EntityPlayer clientCopy = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(player.func_145782_y());
        assertSame(HELMET, HelmetSlot.getHelmet(clientCopy).getItem());
        Host.tick();
        // A second tick with nothing changed must send no sync at all.
        assertTrue(helmetSyncs().isEmpty());

        // A dimension change, posted as an event, makes the next tick resync the player.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, 0, -1));
        Host.tick();
        assertTrue(helmetSyncs().contains(player));
        // A player joining later gets the sync at once, without waiting for a tick.
        EntityPlayerMP late = Host.join("Kakashi");
        assertTrue(helmetSyncs().contains(late));

        // The new player object after respawn is synced and keeps the armour; emptying its slot
        // drops armour to 0.0 on the next tick, and the client copy fetched earlier then sees an
        // empty slot.
        EntityPlayerMP respawned = Host.respawn(player);
        Host.tick();
        assertTrue(helmetSyncs().contains(respawned));
        assertEquals(2.0, armour(respawned));
        HelmetSlot.get(respawned).setHelmet(ItemStack.EMPTY);
        Host.tick();
        assertEquals(0.0, armour(respawned));
        assertTrue(HelmetSlot.getHelmet(clientCopy).isEmpty());
    }

    @Test
    void loginMovesAWornHelmetOnceAndTheFlagOutlivesRespawnAndSaving() {
        // Built by hand so a helmet can sit in armour index 3 before the player joins.
        EntityPlayerMP player = new EntityPlayerMP(Minecraft.func_71410_x().integratedServerWorld, "Naruto");
        player.inventory.armorInventory.set(3, new ItemStack(HELMET));
        Host.join(player);
        // Joining moves the worn helmet into the slot and empties armour index 3.
        assertSame(HELMET, HelmetSlot.getHelmet(player).getItem());
        assertTrue(player.inventory.armorInventory.get(3).isEmpty());

        EntityPlayerMP saved = new EntityPlayerMP(Minecraft.func_71410_x().integratedServerWorld, "Naruto");
        // Respawns, saves to NBT and reloads into a new player, so the migrated flag must survive
        // both steps.
        saved.readFromNBT(Host.respawn(player).writeToNBT(new NBTTagCompound()));
        // Slot emptied and a helmet worn again: if login migrated a second time the helmet would
        // leave the armour list, but the assertions expect it to stay worn.
        HelmetSlot.get(saved).setHelmet(ItemStack.EMPTY);
        saved.inventory.armorInventory.set(3, new ItemStack(HELMET));
        Host.join(saved);
        assertTrue(HelmetSlot.getHelmet(saved).isEmpty());
        assertSame(HELMET, saved.inventory.armorInventory.get(3).getItem());
    }

    /**
     * Posts a main-hand RightClickItem and returns whether a handler canceled it; a cancel must
     * come with SUCCESS and an emptied hand, otherwise the result is PASS and the stack stays.
     */
    static boolean rightClick(EntityPlayer player, Item item) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND);
        boolean canceled = MinecraftForge.EVENT_BUS.post(event);
        assertEquals(canceled ? EnumActionResult.SUCCESS : EnumActionResult.PASS, event.getCancellationResult());
        assertEquals(canceled, player.func_184614_ca().isEmpty());
        return canceled;
    }

    @Test
    void rightClickPutsAPlainHelmetIntoTheEmptySlot() {
        EntityPlayerMP player = Host.join("Naruto");
        // Neither the eye nor CUSTOM may be taken by the right-click handler.
        assertFalse(rightClick(player, EYE) || rightClick(player, CUSTOM));
        assertTrue(rightClick(player, HELMET));
        assertSame(HELMET, HelmetSlot.getHelmet(player).getItem());
        // The last sound the world played must be iron's equip sound.
        assertSame(ItemArmor.ArmorMaterial.IRON.getSoundEvent(), player.world.playedSounds.get(player.world.playedSounds.size() - 1));
        // With the slot filled, another helmet is refused and stays in the hand.
        assertFalse(rightClick(player, HELMET));
    }

    @Test
    void respawnCopiesTheHelmetAndTheBar() {
        EntityPlayerMP player = Host.join("Naruto");
        HelmetSlot.get(player).setHelmet(new ItemStack(HELMET));
        JutsuBar.get(player).setStackInSlot(4, new ItemStack(RELEASE));
        JutsuBar.get(player).activeSlot = 4;
        // Respawn must give the new player an equal helmet held in a different stack object, plus
        // bar slot 4 and the active slot.
        EntityPlayerMP respawned = Host.respawn(player);
        assertSame(HELMET, HelmetSlot.getHelmet(respawned).getItem());
        assertNotSame(HelmetSlot.getHelmet(player), HelmetSlot.getHelmet(respawned));
        assertSame(RELEASE, JutsuBar.get(respawned).getStackInSlot(4).getItem());
        assertEquals(4, JutsuBar.get(respawned).activeSlot);
    }

    @Test
    void extraSlotsTakeOnlyTheirOwnItems() {
        EntityPlayerMP player = Host.join("Naruto");
        List<Slot> slots = player.field_71069_bz.field_75151_b;
        // Container slot 5 is the helmet slot, 46 the dojutsu slot and 47 the first bar slot, the
        // layout MixinJobsTest checks.
        Slot helmet = slots.get(5), dojutsu = slots.get(46), bar = slots.get(47);
        // The entry is padded with spaces, yet the listed item below must be accepted, so entries
        // match without their surrounding blanks.
        DojutsuSlotConfig.extraDojutsuItems = new String[] {" test:listed "};
        assertTrue(dojutsu.func_75214_a(new ItemStack(EYE)) && dojutsu.func_75214_a(new ItemStack(new Item().setRegistryName("test:listed"))));
        assertFalse(dojutsu.func_75214_a(new ItemStack(HELMET)));
        assertTrue(helmet.func_75214_a(new ItemStack(HELMET)));
        assertFalse(helmet.func_75214_a(new ItemStack(EYE)) || helmet.func_75214_a(new ItemStack(CHEST)));
        assertTrue(bar.func_75214_a(new ItemStack(RELEASE)));
        assertFalse(bar.func_75214_a(new ItemStack(HELMET)));
        JutsuBar.get(player).activeSlot = 0;
        // With active bar slot 0 and a release in the offhand, the bar slot refuses another
        // release.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(RELEASE));
        assertFalse(bar.func_75214_a(new ItemStack(RELEASE)));

        // A binding-cursed eye set through the dojutsu slot lands as the same stack in armour
        // index 3; func_82869_a then answers false in survival and true once the player is
        // creative.
        ItemStack cursed = new ItemStack(EYE);
        cursed.addEnchantment(Enchantments.BINDING_CURSE, 1);
        dojutsu.func_75215_d(cursed);
        assertSame(cursed, player.inventory.armorInventory.get(3));
        assertFalse(dojutsu.func_82869_a(player));
        player.setGameType(GameType.CREATIVE);
        assertTrue(dojutsu.func_82869_a(player));
    }

    @Test
    void shiftClickMovesBetweenTheInventoryAndTheExtraSlots() {
        EntityPlayerMP player = Host.join("Naruto");
        Container container = player.field_71069_bz;
        List<Slot> slots = container.field_75151_b;
        // Bar slot 0, container slot 47, is taken, so the release shifted from inventory slot 9
        // must land in 48.
        JutsuBar.get(player).setStackInSlot(0, new ItemStack(RELEASE));
        slots.get(9).func_75215_d(new ItemStack(RELEASE));
        slots.get(10).func_75215_d(new ItemStack(EYE));
        assertSame(RELEASE, container.transferStackInSlot(player, 9).getItem());
        assertSame(RELEASE, slots.get(48).func_75211_c().getItem());
        // The eye from slot 10 goes to the dojutsu slot, leaving slot 10 empty.
        container.transferStackInSlot(player, 10);
        assertSame(EYE, slots.get(46).func_75211_c().getItem());
        // Shifting back out of the bar puts the release in slot 9, which the first move left
        // empty.
        container.transferStackInSlot(player, 48);
        assertSame(RELEASE, slots.get(9).func_75211_c().getItem());
        assertTrue(slots.get(48).func_75211_c().isEmpty());
        // A release shifted from slot 1 goes into inventory slot 10, not to the bar.
        slots.get(1).func_75215_d(new ItemStack(RELEASE));
        container.transferStackInSlot(player, 1);
        assertSame(RELEASE, slots.get(10).func_75211_c().getItem());
        assertTrue(slots.get(48).func_75211_c().isEmpty());
    }

    /**
     * Sends the item for the given container slot id as a creative inventory packet through the
     * player's connection.
     */
    static void creativeSet(EntityPlayerMP player, int id, Item item) {
        player.connection.processCreativeInventoryAction(new CPacketCreativeInventoryAction(id, new ItemStack(item)));
    }

    @Test
    void creativeSetFillsAnExtraSlotForCreativePlayersOnly() {
        EntityPlayerMP player = Host.join("Naruto");
        // Sent while still in survival; the later check on bar slot 0 shows it had no effect.
        creativeSet(player, 47, RELEASE);
        player.setGameType(GameType.CREATIVE);
        // Id 47 maps to bar slot 0, which refuses a helmet even in creative.
        creativeSet(player, 47, HELMET);
        assertTrue(JutsuBar.get(player).getStackInSlot(0).isEmpty());
        creativeSet(player, 47, RELEASE);
        assertSame(RELEASE, JutsuBar.get(player).getStackInSlot(0).getItem());
        // Id 9 still reaches main inventory index 9, so ordinary slots keep working.
        creativeSet(player, 9, HELMET);
        assertSame(HELMET, player.inventory.mainInventory.get(9).getItem());
    }
}
