// Stand-in for Minecraft 1.12.2's Util: the operating system the game runs on.
package net.minecraft.util;

import java.util.Locale;

public class Util {
	public enum EnumOS {
		LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN
	}

	/** getOSType */
	public static EnumOS func_110647_a() {
		String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
		if (name.contains("win")) return EnumOS.WINDOWS;
		if (name.contains("mac")) return EnumOS.OSX;
		if (name.contains("solaris") || name.contains("sunos")) return EnumOS.SOLARIS;
		if (name.contains("linux") || name.contains("unix")) return EnumOS.LINUX;
		return EnumOS.UNKNOWN;
	}
}
