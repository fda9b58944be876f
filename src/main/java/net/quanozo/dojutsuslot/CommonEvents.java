package net.quanozo.dojutsuslot;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.compat.NarutoExpansionCompat;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLogic;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;
import net.quanozo.dojutsuslot.network.PacketSyncHelmet;

/**
 * Capability wiring: attaches the helmet slot and jutsu bar to every player, keeps the stored helmet contributing
 * its attributes (under remapped UUIDs so they don't clash with the armour's own modifiers), and syncs the
 * slot to the owner and to everyone tracking them.
 */
public final class CommonEvents {
    /**
     * Cache of whether an item class declares its own right-click method, keyed by class;
     * concurrent so lookups from more than one thread stay consistent.
     */
    private static final Map<Class<?>, Boolean> CUSTOM_RIGHT_CLICK =
            new ConcurrentHashMap<>();

    private CommonEvents() {
    }

    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Both checks guard against another handler having already attached the same key, which
        // would make addCapability fail.
        if (event.getObject() instanceof EntityPlayer
                && !event.getCapabilities().containsKey(HelmetSlot.ID)) {
            event.addCapability(HelmetSlot.ID, new HelmetSlot.Provider());
        }
        if (event.getObject() instanceof EntityPlayer
                && !event.getCapabilities().containsKey(JutsuBar.ID)) {
            event.addCapability(JutsuBar.ID, new JutsuBar.Provider());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, at END, so the helmet logic sees the player after vanilla's own tick
        // work.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        EntityPlayer player = event.player;

        // Tick the jutsu bar before the helmet slot.
        JutsuBar bar = JutsuBar.get(player);
        if (bar != null) {
            JutsuBarLogic.tick(player, bar);
        }

        HelmetSlot slot = HelmetSlot.get(player);
        if (slot == null) {
            return;
        }

        ItemStack helmet = slot.getHelmet();
        if (!helmet.isEmpty()) {
            // Vanilla only calls onArmorTick for worn armour; call it for the stored helmet too.
            helmet.getItem().onArmorTick(player.world, player, helmet);
        }

        // Attribute changes and syncing are server-only; clients get the helmet through packets,
        // while onArmorTick above runs on both sides.
        if (player.world.isRemote) {
            return;
        }

        updateAttributes(player, slot);
        // Safe cast only because the remote check above leaves just the server player.
        syncIfChanged((EntityPlayerMP) player, slot);
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        EntityPlayer player = event.player;

        // Reset the jutsu bar's sync cursor so it gets re-sent.
        JutsuBar bar = JutsuBar.get(player);
        if (bar != null) {
            // MIN_VALUE cannot match any real synced value, so the next bar tick re-sends.
            bar.lastSyncedActive = Integer.MIN_VALUE;
        }

        HelmetSlot slot = HelmetSlot.get(player);
        if (slot == null) {
            return;
        }
        // The migrated flag is copied on clone, so this move runs at most once per player even
        // across deaths.
        if (!slot.migrated) {
            slot.migrated = true;
            // Once per player, move a helmet worn in the vanilla head slot into the helmet slot.
            ItemStack head = player.inventory.armorInventory.get(EntityEquipmentSlot.HEAD.getIndex());
            // The helmet slot is filled only when it is empty, so a stored helmet is never
            // overwritten.
            if (slot.getHelmet().isEmpty() && DojutsuHelper.isHelmet(head, player)) {
                slot.setHelmet(head);
                player.inventory.armorInventory.set(EntityEquipmentSlot.HEAD.getIndex(), ItemStack.EMPTY);
            }
        }
        // Let the Naruto Expansion compat move its helmet into the slot as well.
        NarutoExpansionCompat.migrateHelmet(player, slot);
        // Force a sync so clients (including this player's own) get the stored helmet.
        slot.needsSync = true;
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        markForSync(event.player);
    }

    @SubscribeEvent
    public static void onChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        markForSync(event.player);
    }

    @SubscribeEvent
    public static void onStartTracking(net.minecraftforge.event.entity.player.PlayerEvent.StartTracking event) {
        // Sends the tracked player's helmet to the new watcher, because syncIfChanged only reaches
        // watchers already tracking at that time.
        if (event.getTarget() instanceof EntityPlayer && event.getEntityPlayer() instanceof EntityPlayerMP) {
            EntityPlayer target = (EntityPlayer) event.getTarget();
            DojutsuSlotNetwork.CHANNEL.sendTo(
                    new PacketSyncHelmet(target, HelmetSlot.getHelmet(target)),
                    (EntityPlayerMP) event.getEntityPlayer());
        }
    }

    @SubscribeEvent
    public static void onClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
        HelmetSlot oldSlot = HelmetSlot.get(event.getOriginal());
        HelmetSlot newSlot = HelmetSlot.get(event.getEntityPlayer());
        // Either player lacking the capability leaves the new slot at its defaults.
        if (oldSlot == null || newSlot == null) return;

        newSlot.migrated = oldSlot.migrated;
        // Copies the stack so the old and new player never share one mutable ItemStack.
        newSlot.setHelmet(oldSlot.getHelmet().copy());
        newSlot.needsSync = true;
    }

    @SubscribeEvent
    public static void onCloneJutsuBar(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
        JutsuBar oldBar = JutsuBar.get(event.getOriginal());
        JutsuBar newBar = JutsuBar.get(event.getEntityPlayer());
        if (oldBar == null || newBar == null) return;

        // An NBT round trip copies the whole bar state; the sync cursor is then reset so the new
        // entity re-sends.
        newBar.deserializeNBT(oldBar.serializeNBT());
        newBar.lastSyncedActive = Integer.MIN_VALUE;
    }

    /**
     * Right-clicking a helmet moves it into the empty helmet slot, unless the helmet's class overrides a
     * right-click method, in which case the click is left to the item.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        EntityPlayer player = event.getEntityPlayer();

        // Not a helmet (or a dojutsu) — leave the click alone.
        if (!(stack.getItem() instanceof ItemArmor)
                || EntityLiving.getSlotForItemStack(stack) != EntityEquipmentSlot.HEAD
                || !DojutsuHelper.isHelmet(stack, player)) {
            return;
        }

        // The helmet has its own right-click action; let it run.
        if (hasCustomRightClick(stack.getItem())) {
            return;
        }

        HelmetSlot slot = HelmetSlot.get(player);
        // An occupied slot leaves the click uncancelled, so the item's normal use proceeds.
        if (slot != null && slot.getHelmet().isEmpty()) {
            slot.setHelmet(stack.copy());
            // Count 0 empties the held stack; the copy above keeps the helmet.
            stack.setCount(0);
            player.world.playSound(player, player.posX, player.posY, player.posZ,
                    ((ItemArmor) slot.getHelmet().getItem()).getArmorMaterial()
                            .getSoundEvent(),
                    SoundCategory.NEUTRAL, 1.0f, 1.0f);
            // Consume the click so the item isn't also used.
            event.setCanceled(true);
            event.setCancellationResult(EnumActionResult.SUCCESS);
        }
    }

    private static void markForSync(EntityPlayer player) {
        HelmetSlot slot = HelmetSlot.get(player);
        if (slot != null) {
            slot.needsSync = true;
        }
    }

    private static void syncIfChanged(EntityPlayerMP player, HelmetSlot slot) {
        ItemStack helmet = slot.getHelmet();
        // Sends when forced or when the stack differs from the last sent copy; the copy stops
        // in-place edits from hiding a change.
        if (!slot.needsSync && ItemStack.areItemStacksEqual(helmet, slot.lastSyncedStack)) {
            return;
        }
        slot.needsSync = false;
        slot.lastSyncedStack = helmet.copy();

        PacketSyncHelmet packet = new PacketSyncHelmet(player, helmet);
        // Everyone tracking the player must see the helmet too.
        DojutsuSlotNetwork.CHANNEL.sendToAllTracking(packet, player);
        // `sendToAllTracking` doesn't include the player themselves, so send to the owner's own connection too.
        if (player.connection != null) {
            DojutsuSlotNetwork.CHANNEL.sendTo(packet, player);
        }
    }

    /** Keeps the stored helmet's modifier set applied, under remapped UUIDs. */
    private static void updateAttributes(EntityPlayer player, HelmetSlot slot) {
        ItemStack helmet = slot.getHelmet();
        ItemStack previous = slot.lastAttributeStack;

        // Skip unless the helmet's item or NBT changed.
        if (ItemStack.areItemsEqual(helmet, previous) && ItemStack.areItemStackTagsEqual(helmet, previous)) {
            return;
        }

        // Strip the previous helmet's modifiers first.
        if (!previous.isEmpty()) {
            // Rebuilding the previous stack's remapped set gives the same UUIDs as when applied,
            // so exactly those modifiers are removed.
            player.getAttributeMap().removeAttributeModifiers(remapped(previous));
        }
        // Apply the helmet's current modifiers, removing any with the same UUIDs first.
        if (!helmet.isEmpty()) {
            Multimap<String, AttributeModifier> modifiers = remapped(helmet);
            // Removing before applying avoids a duplicate-UUID clash if a modifier with that UUID
            // is already present.
            player.getAttributeMap().removeAttributeModifiers(modifiers);
            player.getAttributeMap().applyAttributeModifiers(modifiers);
        }
        // Copy, so later edits to the live stack still count as a change on the next tick.
        slot.lastAttributeStack = helmet.copy();
    }

    /**
     * Returns the helmet's head-slot modifiers keyed by attribute name but under altered UUIDs, so they don't
     * collide with the same modifiers applied by worn armour.
     */
    private static Multimap<String, AttributeModifier> remapped(ItemStack stack) {
        Multimap<String, AttributeModifier> out = HashMultimap.create();
        for (Map.Entry<String, AttributeModifier> entry
                : stack.getAttributeModifiers(EntityEquipmentSlot.HEAD).entries()) {
            AttributeModifier mod = entry.getValue();
            // Derive a stable alternate UUID by flipping bits of the original, and keep a distinguishing name.
            UUID id = mod.getID();
            // XOR with fixed constants is its own inverse and deterministic, so one original UUID
            // always maps to the same alternate UUID, distinct from the original.
            UUID alt = new UUID(
                    id.getMostSignificantBits() ^ 0x446f6a7574737531L,
                    id.getLeastSignificantBits() ^ 0x48656c6d65743132L);
            out.put(entry.getKey(), new AttributeModifier(
                    alt, "Dojutsu Slot helmet: " + mod.getName(), mod.getAmount(), mod.getOperation()));
        }
        return out;
    }

    /**
     * True if this helmet item's class, or a superclass below {@code ItemArmor}, declares a three-parameter
     * {@code onItemRightClick}/{@code func_77659_a} method. Results are cached per class.
     */
    private static boolean hasCustomRightClick(Item item) {
        return CUSTOM_RIGHT_CLICK.computeIfAbsent(
                item.getClass(), CommonEvents::declaresRightClickOverride);
    }

    private static boolean declaresRightClickOverride(Class<?> cls) {
        // Stops at ItemArmor so the right-click method inherited from ItemArmor or Item does not
        // count as custom.
        for (Class<?> c = cls; c != null && c != ItemArmor.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Checks both the development and runtime names, because the name differs between
                // those environments.
                if ((m.getName().equals("onItemRightClick") || m.getName().equals("func_77659_a"))
                        && m.getParameterCount() == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
