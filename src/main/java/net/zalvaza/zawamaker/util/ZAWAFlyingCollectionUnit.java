/*
 * A land unit that also names an egg item to lay, held both as the config string and as the
 * resolved Item.
 */
package net.zalvaza.zawamaker.util;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class ZAWAFlyingCollectionUnit extends ZAWALandCollectionUnit {
    public String layedEggS = null;
    public Item layedEgg = Item.func_150898_a(Blocks.field_150350_a);

    public ZAWAFlyingCollectionUnit(String name) {
        super(name);
    }
}
