/*
 * Holds one key and value of an ArrayBackedSortedMap, with the key kept as a Comparable so the map
 * can order entries by it.
 */
package mobi.briderix.racing.android;

import java.util.Map;

/**
 * One key/value pair in the array part of an ArrayBackedSortedMap. setValue goes through the
 * owning map's mutability check; equals and hashCode follow the Map.Entry contract.
 */
public final class SmallEntry implements Map.Entry {
    public final ArrayBackedSortedMap owner;
    public final Comparable key;
    public Object value;

    public SmallEntry(ArrayBackedSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public Comparable getComparableKey() {
        return key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The check comes first, so if it throws, value is left unchanged.
        ArrayBackedSortedMap.checkMutable(owner);
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // Any Map.Entry implementation can equal this one; key and value are each compared with
        // equals, and a null equals only a null.
        return equal(key, entry.getKey()) && equal(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash 3 and value hash 5 give 3 ^ 5 = 6; a null side counts as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
