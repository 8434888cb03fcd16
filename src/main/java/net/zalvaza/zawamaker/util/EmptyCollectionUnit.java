/*
 * A CollectionUnit subclass that adds nothing and keeps every base default.
 */
package net.zalvaza.zawamaker.util;

public class EmptyCollectionUnit extends CollectionUnit {
    public EmptyCollectionUnit(String name) {
        super(name);
    }
}
