// Stand-in for Minecraft 1.12.2, the host ZAWA Maker runs in: not the game's code, only what the mod calls.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class StatList {
	public static StatBase func_188057_b(Item item) {
		return new StatBase("stat.useItem." + item.getRegistryName());
	}
}
