// Stand-in for Minecraft 1.12.2's DamageSource: a named kind of damage.
package net.minecraft.util;

public class DamageSource {
	public static final DamageSource GENERIC = new DamageSource("generic");

	public final String damageType;
	private boolean bypassesArmor;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	public DamageSource setDamageBypassesArmor() {
		this.bypassesArmor = true;
		return this;
	}

	public boolean isUnblockable() {
		return bypassesArmor;
	}
}
