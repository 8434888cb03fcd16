// Stand-in for the ZAWA mod, the host ZAWA Maker adds animals to: not ZAWA's code, only what the mod calls.
package org.zawamod.entity.core;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/** Each diet is a few of the game's items, checked by id. */
public class BreedItems {
	private static boolean isOneOf(ItemStack stack, String... ids) {
		return Arrays.asList(ids).contains(String.valueOf(stack.func_77973_b().getRegistryName()));
	}

	public static boolean InsectivoreItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:spider_eye");
	}

	public static boolean CarnivoreItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:beef", "minecraft:porkchop");
	}

	public static boolean FishItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:fish");
	}

	public static boolean GrazerItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:wheat");
	}

	public static boolean HerbivoreItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:apple", "minecraft:carrot");
	}

	public static boolean LeafEaterItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:leaves");
	}

	public static boolean OmnivoreItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:beef", "minecraft:apple");
	}

	public static boolean PescatarianItems(ItemStack stack) {
		return isOneOf(stack, "minecraft:fish", "minecraft:carrot");
	}
}
