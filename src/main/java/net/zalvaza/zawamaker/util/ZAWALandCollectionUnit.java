/*
 * Extends CollectionUnit with ZAWA behaviour settings: a nature, tame and breed items, and the
 * config strings they are resolved from. The strings start null and the items start as the item of
 * one fixed block, so the getters return that item until a setter is called.
 */
package net.zalvaza.zawamaker.util;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

import org.zawamod.entity.core.AnimalData;

public class ZAWALandCollectionUnit extends CollectionUnit {
    public String breedItems;
    /**
     * Stays UNDEFINED until setNature is called, the same value Utils.getNatureFromString gives
     * for null or unknown names.
     */
    private AnimalData.EnumNature nature = AnimalData.EnumNature.UNDEFINED;
    private Item tameItem;
    private Item breedItem;
    public String tameItemString;
    public String breedItemString = null;

    public ZAWALandCollectionUnit(String name) {
        super(name);
        this.tameItemString = null;
        this.breedItems = null;
        // Both items start as the same instance, taken from one fixed block.
        this.breedItem = this.tameItem = Item.func_150898_a(Blocks.field_150350_a);
    }

    public AnimalData.EnumNature getNature() {
        return this.nature;
    }

    public void setNature(AnimalData.EnumNature nature) {
        this.nature = nature;
    }

    public Item getTameItem() {
        return this.tameItem;
    }

    public void setTameItem(Item item) {
        this.tameItem = item;
    }

    public Item getBreedItem() {
        return this.breedItem;
    }

    public void setBreedItem(Item item) {
        this.breedItem = item;
    }
}
