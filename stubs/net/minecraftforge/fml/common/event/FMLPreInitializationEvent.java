// Stand-in for FML 1.12.2's FMLPreInitializationEvent: the first lifecycle call to a mod.
package net.minecraftforge.fml.common.event;

/**
 * Empty in this stub; FML's event also gives the mod's log and suggested configuration file.
 */
public class FMLPreInitializationEvent {
}
