/*
 * Checks two helpers in Utils. Nature names map to EnumNature only on an exact, case-sensitive
 * match, and any other text, null included, gives UNDEFINED. The breeding check rejects a wheat
 * stack both when no diet is given and for the diet name "Grazer".
 */
package net.zalvaza.zawamaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.zalvaza.zawamaker.util.Utils;

import org.junit.jupiter.api.Test;
import org.zawamod.entity.core.AnimalData.EnumNature;

class UtilsTest {
	@Test
	void naturesMatchExactlyAndAnyOtherTextIsUndefined() {
		assertEquals(EnumNature.AGGRESSIVE, Utils.getNatureFromString("Aggressive"));
		assertEquals(EnumNature.NONE, Utils.getNatureFromString("None"));
		assertEquals(EnumNature.UNDEFINED, Utils.getNatureFromString("aggressive"));
		assertEquals(EnumNature.UNDEFINED, Utils.getNatureFromString(null));
	}

	@Test
	void noDietOrAnUnknownOneTakesNoFood() {
		ItemStack stack = new ItemStack(new Item().setRegistryName("minecraft:wheat"));
		assertFalse(Utils.getBreedingItems(null, stack));
		assertFalse(Utils.getBreedingItems("Grazer", stack));
	}
}
