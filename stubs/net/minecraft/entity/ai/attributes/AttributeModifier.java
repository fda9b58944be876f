// Stand-in for Minecraft 1.12.2's AttributeModifier: an amount added to an attribute, keyed by its UUID.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/**
 * Holds an attribute amount keyed by UUID, unlike Minecraft without checking the name or the
 * operation.
 */
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getAmount() {
		return amount;
	}

	public int getOperation() {
		return operation;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
