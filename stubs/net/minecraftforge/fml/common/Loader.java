// Stand-in for FML 1.12.2's Loader: answers which mods are loaded, from the ids the host loaded.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	/** Host part: the ids of the loaded mods. */
	public static final Set<String> LOADED_MODS = new HashSet<>();

	public static boolean isModLoaded(String modid) {
		return LOADED_MODS.contains(modid);
	}
}
