/*
 * Adds a fallback to five narutomod ProcedureUtils lookups so that stacks stored in the jutsu bar
 * count as items the player carries. Each injection runs when the original method returns. The
 * four single-result hooks act only when the original found nothing (null or false); they then
 * call JutsuBarLookup.find with a predicate that copies that lookup's match rule and return the
 * first bar match. The list hook always appends the matching bar stacks to the list the original
 * returned.
 */
package net.quanozo.dojutsuslot.latemixin;

import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.narutomod.procedure.ProcedureUtils;
import net.quanozo.dojutsuslot.jutsubar.JutsuBarLookup;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extends narutomod's ProcedureUtils item lookups to the jutsu bar: when
 * the original search finds nothing, the bar is searched as well.
 */
@Mixin(value = ProcedureUtils.class, remap = false)
public abstract class MixinProcedureUtils {
	/**
	 * getItemStackIgnoreDurability(InventoryPlayer, ItemStack) -> ItemStack.
	 * Matches on the item alone.
	 */
	@Inject(method = "getItemStackIgnoreDurability(Lnet/minecraft/entity/player/InventoryPlayer;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;", at = @At("RETURN"), cancellable = true)
	private static void dojutsuslot$ignoreDurability(InventoryPlayer inventory, ItemStack wanted,
			CallbackInfoReturnable<ItemStack> cir) {
		// A non-null result from the original search is kept, so the bar is only searched when the
		// inventory has no match.
		if (cir.getReturnValue() == null) {
			// The player comes from the inventory; find returns null when there is no bar, which
			// leaves the result null. Only item identity is compared, so count and tag are
			// ignored.
			ItemStack found = JutsuBarLookup.find(inventory.field_70458_d, s -> s.func_77973_b() == wanted.func_77973_b());
			// Null means no bar match, so the original null return stands.
			if (found != null)
				cir.setReturnValue(found);
		}
	}

	/** getMatchingItemStack(EntityPlayer, ItemStack) -> ItemStack. */
	@Inject(method = "getMatchingItemStack(Lnet/minecraft/entity/player/EntityPlayer;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;", at = @At("RETURN"), cancellable = true)
	private static void dojutsuslot$matching(EntityPlayer player, ItemStack wanted, CallbackInfoReturnable<ItemStack> cir) {
		if (cir.getReturnValue() == null) {
			// Each stored stack is compared with wanted by ItemStack's static two-stack
			// comparison.
			ItemStack found = JutsuBarLookup.find(player, s -> ItemStack.func_77989_b(s, wanted));
			if (found != null)
				cir.setReturnValue(found);
		}
	}

	/**
	 * getMatchingItemstackIgnoreDurability(EntityPlayer, ItemStack) -> ItemStack.
	 * Matches item, count and tag exactly.
	 */
	@Inject(method = "getMatchingItemstackIgnoreDurability(Lnet/minecraft/entity/player/EntityPlayer;Lnet/minecraft/item/ItemStack;)Lnet/minecraft/item/ItemStack;", at = @At("RETURN"), cancellable = true)
	private static void dojutsuslot$matchingIgnoreDurability(EntityPlayer player, ItemStack wanted,
			CallbackInfoReturnable<ItemStack> cir) {
		if (cir.getReturnValue() == null) {
			// Objects.equals treats two missing tags as equal. For example, if wanted is count 1
			// with no tag, a bar stack of the same item with count 1 and no tag matches, but one
			// with count 2 does not.
			ItemStack found = JutsuBarLookup.find(player, s -> s.func_77973_b() == wanted.func_77973_b()
					&& s.func_190916_E() == wanted.func_190916_E() && Objects.equals(s.func_77978_p(), wanted.func_77978_p()));
			if (found != null)
				cir.setReturnValue(found);
		}
	}

	/** hasAnyItemOfSubtype(EntityPlayer, Class<? extends Item>) -> boolean. */
	@Inject(method = "hasAnyItemOfSubtype(Lnet/minecraft/entity/player/EntityPlayer;Ljava/lang/Class;)Z", at = @At("RETURN"), cancellable = true)
	private static void dojutsuslot$hasSubtype(EntityPlayer player, Class<? extends Item> type,
			CallbackInfoReturnable<Boolean> cir) {
		// If the original returned false and any stored stack's item class is type or a subclass
		// of it, the result becomes true. For example, type ItemJutsu.Base matches any stored
		// release.
		if (!cir.getReturnValueZ() && JutsuBarLookup.find(player, s -> type.isAssignableFrom(s.func_77973_b().getClass())) != null)
			cir.setReturnValue(true);
	}

	/** getAllItemsOfSubType(EntityPlayer, Class) -> List<ItemStack>. */
	@Inject(method = "getAllItemsOfSubType(Lnet/minecraft/entity/player/EntityPlayer;Ljava/lang/Class;)Ljava/util/List;", at = @At("RETURN"))
	private static void dojutsuslot$allOfSubtype(EntityPlayer player, Class<? extends Item> type,
			CallbackInfoReturnable<List<ItemStack>> cir) {
		// This runs unconditionally, so bar stacks are added even when the original list already
		// has entries. The list the original returns must therefore be mutable.
		JutsuBarLookup.addAll(player, type, cir.getReturnValue());
	}
}
