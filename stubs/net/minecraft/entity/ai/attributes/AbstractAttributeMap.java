// Stand-in for Minecraft 1.12.2's AbstractAttributeMap: an entity's attributes by name, each a base
// value plus the modifiers applied to it.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.Multimap;

/**
 * Maps attribute names to a base value plus modifiers keyed by UUID.
 */
public class AbstractAttributeMap {
	private final Map<String, Instance> attributes = new HashMap<>();

	public void registerAttribute(String name, double base) {
		attributes.put(name, new Instance(base));
	}

	public IAttributeInstance getAttributeInstanceByName(String name) {
		return attributes.get(name);
	}

	public void applyAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
		modifiers.forEach((name, modifier) -> {
			Instance instance = attributes.get(name);
			if (instance != null) {
				// Throws on a repeated modifier; Minecraft removes it first and applies it again.
				if (instance.modifiers.containsKey(modifier.getID())) {
					throw new IllegalArgumentException("Modifier is already applied on this attribute!");
				}
				instance.modifiers.put(modifier.getID(), modifier);
			}
		});
	}

	public void removeAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
		modifiers.forEach((name, modifier) -> {
			Instance instance = attributes.get(name);
			if (instance != null) {
				instance.modifiers.remove(modifier.getID());
			}
		});
	}

	private static final class Instance implements IAttributeInstance {
		private final double base;
		private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

		Instance(double base) {
			this.base = base;
		}

		@Override
		public double getAttributeValue() {
			// Adds every amount whatever its operation; Minecraft multiplies for operations 1 and
			// 2.
			return base + modifiers.values().stream().mapToDouble(AttributeModifier::getAmount).sum();
		}

		@Override
		public AttributeModifier getModifier(UUID id) {
			return modifiers.get(id);
		}
	}
}
