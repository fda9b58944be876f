// Stand-in for narutomod's ItemJutsu: a release item (Base) and its jutsus (JutsuEnum). The stand-in
// keeps a release's state on its stack: the current jutsu under "CurrentJutsu", each jutsu's xp under
// "JutsuXp<index>" and its required xp under "JutsuRequiredXp<index>" (else the jutsu's own).
package net.narutomod.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemJutsu {
	public static class JutsuEnum {
		public final int index;
		private final String name;
		private final int requiredXp;

		public JutsuEnum(int index, String name, int requiredXp) {
			this.index = index;
			this.name = name;
			this.requiredXp = requiredXp;
		}

		public String getName() {
			return name;
		}
	}

	public static class Base extends Item {
		private final List<JutsuEnum> jutsus;

		public Base(JutsuEnum... jutsus) {
			this.jutsus = Arrays.asList(jutsus);
			setMaxStackSize(1);
		}

		private static NBTTagCompound tag(ItemStack stack) {
			if (stack.func_77978_p() == null) {
				stack.setTagCompound(new NBTTagCompound());
			}
			return stack.func_77978_p();
		}

		/** The jutsus the player can pick on this release. */
		public List<JutsuEnum> getEnabledJutsus(ItemStack stack, EntityPlayer player) {
			return new ArrayList<>(jutsus);
		}

		public JutsuEnum getCurrentJutsu(ItemStack stack) {
			int current = tag(stack).func_74762_e("CurrentJutsu");
			for (JutsuEnum jutsu : jutsus) {
				if (jutsu.index == current) {
					return jutsu;
				}
			}
			return jutsus.isEmpty() ? new JutsuEnum(-1, "", 0) : jutsus.get(0);
		}

		public int getJutsuXp(ItemStack stack, JutsuEnum jutsu) {
			return tag(stack).func_74762_e("JutsuXp" + jutsu.index);
		}

		public int getRequiredXp(ItemStack stack, JutsuEnum jutsu) {
			NBTTagCompound tag = tag(stack);
			String key = "JutsuRequiredXp" + jutsu.index;
			return tag.func_74764_b(key) ? tag.func_74762_e(key) : jutsu.requiredXp;
		}

		/** Makes the jutsu with this index current, when it is one of the enabled ones. */
		public void selectJutsu(ItemStack stack, EntityPlayer player, int index) {
			for (JutsuEnum jutsu : getEnabledJutsus(stack, player)) {
				if (jutsu.index == index) {
					tag(stack).func_74768_a("CurrentJutsu", index);
				}
			}
		}
	}
}
