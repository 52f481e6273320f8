/*
 * Collects key/value pairs into a flat array with keys at even slots and values at the following
 * odd slots, then hands the array to ArrayFrozenMap.create when build is called. Put returns this
 * so calls can be chained.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public final class ArrayMapBuilder {
    public Object[] keyValues;

    public int size;

    public KeyValueTriple error;

    public ArrayMapBuilder() {
        this.keyValues = new Object[8];
        this.size = 0;
    }

    public final ArrayMapBuilder put(Object key, Object value) {
        Object[] kv;
        int dataSize;
        // Each pair needs two slots, so the array grows when it cannot hold size + 1 pairs; for
        // example, with capacity 8 and 4 pairs, a fifth pair needs 10 slots, so the array grows to
        // 8 + 4 + 1 = 13.
        if (2 * (dataSize = size + 1) > (kv = keyValues).length) {
            // grow by half, or to the next power of two when that is still too small
            int newCapacity = kv.length + (kv.length >> 1) + 1;
            if (newCapacity < dataSize * 2) {
                newCapacity = Integer.highestOneBit(dataSize * 2 - 1) << 1;
            }
            // A negative capacity means the int arithmetic overflowed, so the size is capped at
            // Integer.MAX_VALUE.
            keyValues = Arrays.copyOf(kv, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
        }
        // This check runs after any growth, so a rejected entry can still leave the array enlarged
        // but size unchanged.
        EntryChecks.requireNonNullEntry(key, value);
        kv = keyValues;
        int i = size;
        int realIndex = i * 2;
        kv[realIndex] = key;
        kv[realIndex + 1] = value;
        size = i + 1;
        return this;
    }

    public final FrozenMap build() {
        // An error recorded before build is thrown without creating the map.
        KeyValueTriple duplicateKeyError = error;
        if (duplicateKeyError != null) {
            throw duplicateKeyError.duplicateKeyError();
        }
        ArrayFrozenMap map = ArrayFrozenMap.create(size, keyValues, this);
        // creating the map may record an error on this builder
        duplicateKeyError = error;
        if (duplicateKeyError != null) {
            throw duplicateKeyError.duplicateKeyError();
        }
        return map;
    }

}
