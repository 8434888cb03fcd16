/*
 * Maps config strings onto ZAWA animal data: nature names become EnumNature values, and diet ids
 * select the BreedItems check that tells whether a stack suits that diet.
 */
package net.zalvaza.zawamaker.util;

import net.minecraft.item.ItemStack;

import org.zawamod.entity.core.AnimalData;
import org.zawamod.entity.core.BreedItems;

public class Utils {
    /**
     * Matching is exact and case-sensitive, so "passive" falls to the default and yields
     * UNDEFINED, as do null and unknown names.
     */
    public static AnimalData.EnumNature getNatureFromString(String str) {
        // A switch on a null String throws NullPointerException, so null is answered before the
        // switch.
        if (str == null)
            return AnimalData.EnumNature.UNDEFINED;
        switch(str) {
            case "Skittish":
                return AnimalData.EnumNature.SKITTISH;
            case "Passive":
                return AnimalData.EnumNature.PASSIVE;
            case "Neutral":
                return AnimalData.EnumNature.NEUTRAL;
            case "Protective":
                return AnimalData.EnumNature.PROTECTIVE;
            case "Territorial":
                return AnimalData.EnumNature.TERRITORIAL;
            case "Aggressive":
                return AnimalData.EnumNature.AGGRESSIVE;
            case "None":
                return AnimalData.EnumNature.NONE;
            case "Undefined":
            default:
                return AnimalData.EnumNature.UNDEFINED;
        }
    }

    /**
     * Returns whether stack passes the item check for diet id, and unrecognised ids give false; as
     * with natures, ids must match exactly in lower case.
     */
    public static boolean getBreedingItems(String id, ItemStack stack) {
        // Null is answered first because switching on it would throw.
        if (id == null)
            return false;
        switch(id) {
            case "insectivore":
                return BreedItems.InsectivoreItems(stack);
            case "carnivore":
                return BreedItems.CarnivoreItems(stack);
            case "fish_eater":
                return BreedItems.FishItems(stack);
            case "grazer":
                return BreedItems.GrazerItems(stack);
            case "herbivore":
                return BreedItems.HerbivoreItems(stack);
            case "leaf_eater":
                return BreedItems.LeafEaterItems(stack);
            case "omnivore":
                return BreedItems.OmnivoreItems(stack);
            case "pescatarian":
                return BreedItems.PescatarianItems(stack);
            default:
                return false;
        }
    }
}
