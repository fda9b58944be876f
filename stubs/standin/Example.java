// The example start, on the stand-in host: starts the game with the mod (add the argument narutoexpansion to
// load NarutoExpansion too), lets one player join, ticks once, and prints the player's inventory container
// slots and the registered key bindings.
package standin;

import java.util.Arrays;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Host.start(Arrays.asList(args).contains("narutoexpansion"));
		EntityPlayerMP player = Host.join("Naruto");
		Host.tick();
		System.out.println("Inventory container slots of " + player.func_70005_c_() + ":");
		for (Slot slot : player.field_71069_bz.field_75151_b) {
			String type = slot.getClass().getName();
			System.out.printf("  %2d %-18s at %3d,%3d%n", slot.field_75222_d, type.substring(type.lastIndexOf('.') + 1), slot.field_75223_e,
					slot.field_75221_f);
		}
		System.out.println("Key bindings:");
		for (KeyBinding key : ClientRegistry.KEY_BINDINGS) {
			System.out.println("  " + key.getKeyDescription() + " = " + key.getDisplayName());
		}
	}
}
