// Stand-in for Minecraft 1.12.2's RenderHelper: item lighting switches, which do nothing here.
package net.minecraft.client.renderer;

public class RenderHelper {
	/** disableStandardItemLighting */
	public static void func_74518_a() {
	}

	/** enableGUIStandardItemLighting */
	public static void func_74520_c() {
	}
}
