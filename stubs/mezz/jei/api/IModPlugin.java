// Stand-in for JEI's IModPlugin: a mod's JEI plugin, handed the registry at start.
package mezz.jei.api;

public interface IModPlugin {
	default void register(IModRegistry registry) {
	}
}
