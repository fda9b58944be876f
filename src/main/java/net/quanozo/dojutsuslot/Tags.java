/*
 * Holds the mod id, display name and version shared by the annotations and logger.
 */
package net.quanozo.dojutsuslot;

public class Tags {
    public static final String MOD_ID = "dojutsuslot";
    public static final String MOD_NAME = "Kestrelwood's Compatible Dojutsu Slot & Jutsu Radial Addon";
    public static final String VERSION = "1.0.0";

    private Tags() {
    }
}
