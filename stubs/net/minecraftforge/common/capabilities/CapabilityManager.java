// Stand-in for Forge 1.12.2's CapabilityManager: registering a type makes its Capability and sets the
// static @CapabilityInject fields for it in that type's class and the class it is nested in (Forge
// finds such fields in every class; the stand-in looks where this project's and its stand-ins' are).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// A second register of a type replaces the fields here; Forge throws.
		Capability<T> capability = new Capability<>();
		for (Class<?> owner = type; owner != null; owner = owner.getEnclosingClass()) {
			for (Field field : owner.getDeclaredFields()) {
				CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) {
					try {
						field.setAccessible(true);
						field.set(null, capability);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
