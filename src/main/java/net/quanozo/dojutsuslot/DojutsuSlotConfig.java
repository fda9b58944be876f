/*
 * Declares the mod's Forge configuration: extra item registry names that count as dojutsu, and a
 * nested group of jutsu bar HUD settings. Forge fills these static fields from the config file,
 * and the change handler copies edits made in the in-game config screen back into them.
 */
package net.quanozo.dojutsuslot;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = Tags.MOD_ID)
@Mod.EventBusSubscriber(modid = Tags.MOD_ID)
public class DojutsuSlotConfig {
    /**
     * DojutsuHelper.isDojutsu trims each entry and compares it with the item's full registry name,
     * so entries need the mod id prefix.
     */
    @Config.Comment({
            "Extra items (registry names) that count as dojutsu and may go in the Dojutsu slot.",
            "Every eye item extending Shinobi Craft's ItemDojutsu.Base (all Shinobi Craft and Dynamic Dojutsu eyes,",
            "plus addon eyes built on it) is already allowed; list only eyes that are plain helmets."
    })
    public static String[] extraDojutsuItems = {
            "narutomod:byakurinnesharinganhelmet"
    };

    @Config.Comment("The vertical jutsu bar and its on-screen HUD.")
    public static final JutsuBarSettings jutsuBar = new JutsuBarSettings();

    public static class JutsuBarSettings {
        @Config.Comment("Show the jutsu bar on screen while it holds any release.")
        public boolean showHud = true;
        @Config.Comment("Draw the on-screen jutsu bar on the left edge instead of the right.")
        public boolean hudOnLeft = false;
        @Config.Comment("Move the on-screen jutsu bar up (negative) or down (positive), in GUI pixels.")
        @Config.RangeInt(min = -400, max = 400)
        public int hudYOffset = 0;
    }

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // The event fires for every mod's config screen, so only this mod's changes trigger a
        // resync.
        if (Tags.MOD_ID.equals(event.getModID())) {
            ConfigManager.sync(Tags.MOD_ID, Config.Type.INSTANCE);
        }
    }
}
