/*
 * A ZAWALandCollectionUnit subclass that adds nothing and keeps its defaults.
 */
package net.zalvaza.zawamaker.util;

public class ZAWAWaterCollectionUnit extends ZAWALandCollectionUnit {

    public ZAWAWaterCollectionUnit(String name) {
        super(name);
    }
}
