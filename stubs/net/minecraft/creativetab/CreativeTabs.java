// Stand-in for Minecraft 1.12.2's CreativeTabs: the creative screen's tabs, of which the mod names the
// Survival-inventory tab by its runtime name.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78036_m = new CreativeTabs("inventory");
	public static final CreativeTabs SEARCH = new CreativeTabs("search");

	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}
}
