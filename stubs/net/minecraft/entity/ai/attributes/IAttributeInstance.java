// Stand-in for Minecraft 1.12.2's IAttributeInstance: one attribute of an entity.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
	/** The base value plus the amounts of all applied modifiers. */
	double getAttributeValue();

	AttributeModifier getModifier(UUID id);
}
