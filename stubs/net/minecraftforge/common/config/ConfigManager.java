// Stand-in for Forge 1.12.2's ConfigManager. The host's config store for a mod is a plain map from
// field path (such as jutsuBar.hudOnLeft) to value, set as Forge's config screen would; sync copies it
// into the static fields of the mod's @Config class, keeping ints inside their @Config.RangeInt.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
	private static final Map<String, Class<?>> CONFIG_CLASSES = new HashMap<>();
	private static final Map<String, Map<String, Object>> STORES = new HashMap<>();

	/** Host part: Forge finds a loaded mod's @Config class. */
	public static void register(Class<?> configClass) {
		CONFIG_CLASSES.put(configClass.getAnnotation(Config.class).modid(), configClass);
	}

	/** Host part: the mod's config store, field path to value. */
	public static Map<String, Object> getStore(String modid) {
		return STORES.computeIfAbsent(modid, id -> new HashMap<>());
	}

	public static void sync(String modid, Config.Type type) {
		Class<?> configClass = CONFIG_CLASSES.get(modid);
		if (configClass == null) {
			return;
		}
		try {
			for (Map.Entry<String, Object> entry : getStore(modid).entrySet()) {
				String[] path = entry.getKey().split("\\.");
				Object owner = null;
				Field field = configClass.getField(path[0]);
				for (int i = 1; i < path.length; i++) {
					owner = field.get(owner);
					field = owner.getClass().getField(path[i]);
				}
				Object value = entry.getValue();
				Config.RangeInt range = field.getAnnotation(Config.RangeInt.class);
				if (range != null && value instanceof Integer) {
					value = Math.max(range.min(), Math.min(range.max(), (Integer) value));
				}
				field.set(owner, value);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not sync the config of " + modid, e);
		}
	}
}
