// Stand-in for narutomod's ItemDojutsu: Base is the class of every dojutsu eye, a head armour piece.
package net.narutomod.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemDojutsu {
	public static class Base extends ItemArmor {
		public Base(ArmorMaterial material) {
			super(material, 0, EntityEquipmentSlot.HEAD);
		}
	}
}
