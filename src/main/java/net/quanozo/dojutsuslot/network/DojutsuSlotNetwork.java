/*
 * Holds the mod's one network channel and binds each packet class to its handler, its
 * discriminator and the side that receives it.
 */
package net.quanozo.dojutsuslot.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public final class DojutsuSlotNetwork {

    public static final SimpleNetworkWrapper CHANNEL =
            NetworkRegistry.INSTANCE.newSimpleChannel("dojutsuslot");

    private DojutsuSlotNetwork() {}

    /**
     * Call before any message is sent; two sync packets run on the client and two requests run on
     * the server, and ids 0 to 3 must match on both ends.
     */
    public static void init() {
        CHANNEL.registerMessage(PacketSyncHelmet.Handler.class, PacketSyncHelmet.class, 0, Side.CLIENT);
        CHANNEL.registerMessage(PacketSyncJutsuBar.Handler.class, PacketSyncJutsuBar.class, 1, Side.CLIENT);
        CHANNEL.registerMessage(PacketCycleRelease.Handler.class, PacketCycleRelease.class, 2, Side.SERVER);
        CHANNEL.registerMessage(PacketSelectJutsu.Handler.class, PacketSelectJutsu.class, 3, Side.SERVER);
    }
}
