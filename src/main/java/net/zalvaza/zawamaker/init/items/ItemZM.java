package net.zalvaza.zawamaker.init.items;

import net.minecraft.item.Item;

public class ItemZM extends Item {

    /**
     * @param unloc unlocalized name of the item
     */
    public ItemZM(String unloc)
    {
        // Uses the same string for the unlocalized and registry names, and queues the item in
        // ZMItems.ITEMS.
        this.func_77655_b(unloc);
        this.setRegistryName(unloc);
        ZMItems.ITEMS.add(this);
    }

}
