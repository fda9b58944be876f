/*
 * Registers the two player capabilities, the network channel and the common event handlers during
 * pre-initialisation, then runs client-only setup during initialisation. The capabilities are
 * registered before CommonEvents is put on the event bus to attach them to players.
 */
package net.quanozo.dojutsuslot;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.quanozo.dojutsuslot.capability.HelmetSlot;
import net.quanozo.dojutsuslot.capability.JutsuBar;
import net.quanozo.dojutsuslot.client.ClientSetup;
import net.quanozo.dojutsuslot.network.DojutsuSlotNetwork;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge loads this mod only when narutomod and mixinbooter are present, and after dynamicdojutsu
 * and the addon mod when those are installed.
 */
@Mod(
        modid = Tags.MOD_ID,
        name = Tags.MOD_NAME,
        version = Tags.VERSION,
        dependencies = "required-after:narutomod;required-after:mixinbooter;after:dynamicdojutsu;after:narutomodaddononero"
)
public class DojutsuSlotMod {
    public static final Logger LOGGER = LogManager.getLogger(Tags.MOD_NAME);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        HelmetSlot.register();
        JutsuBar.register();
        DojutsuSlotNetwork.init();
        MinecraftForge.EVENT_BUS.register(CommonEvents.class);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        if (event.getSide().isClient()) {
            ClientSetup.init();
        }
    }
}
