/*
 * Maps int keys to long values with cuckoo hashing. Each nonzero key sits in one of three
 * main-table slots, found by a mask and by hash2 and hash3, or in a small stash kept after the
 * main table in the same arrays. A key slot holding 0 is empty, so key 0 is stored apart in
 * zeroValue and hasZeroValue. put tries the three slots, then evicts an occupant through pushKeys,
 * spills into the stash through putStash, and doubles the table through resize, which puts every
 * key back with putResize. Iteration reuses two Entries objects that entries() hands out in turn.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IntLongMap implements Iterable<IntLongMap.Entry> {
    /**
     * Counts every entry, including the zero key and stash entries.
     */
    public int size;
    public int[] keyTable;
    public long[] valueTable;
    /**
     * Always a power of two and the length of the main table; stash slots start at this index.
     */
    public int capacity;
    /**
     * Number of used stash slots, which are kept together at capacity up to capacity + stashSize -
     * 1.
     */
    public int stashSize;
    public long zeroValue;
    public boolean hasZeroValue;
    public float loadFactor;
    /**
     * Shift that brings the high bits of a hash down to the low bits in hash2 and hash3; it equals
     * 31 minus log2 of capacity.
     */
    public int hashShift;
    public int mask;
    /**
     * When an insert finds size already at or above this value, the table doubles.
     */
    public int threshold;
    public int stashCapacity;
    /**
     * Most evictions pushKeys will do before it stores the key it still holds in the stash.
     */
    public int pushLimit;
    /**
     * entriesFirst and entriesSecond are created together on the first entries() call, and the
     * first flag marks which one is current.
     */
    public IntLongMap.Entries entriesSecond;
    public IntLongMap.Entries entriesFirst;

    public IntLongMap(int initialCapacity, float loadFactor) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity must be >= 0: " + initialCapacity);
        } else {
            // The requested count is divided by the load factor and rounded up to a power of two.
            // For the default 51 and 0.8 that is 63.75, then 64. This gives threshold 51, mask 63,
            // hashShift 25, stashCapacity 10 and pushLimit 8.
            initialCapacity = MathUtils.nextPowerOfTwo((int)Math.ceil((double)((float)initialCapacity / loadFactor)));
            if (initialCapacity > 1073741824) {
                throw new IllegalArgumentException("initialCapacity is too large: " + initialCapacity);
            } else {
                this.capacity = initialCapacity;
                if (loadFactor <= 0.0F) {
                    throw new IllegalArgumentException("loadFactor must be > 0: " + loadFactor);
                } else {
                    this.loadFactor = loadFactor;
                    this.threshold = (int)((float)this.capacity * loadFactor);
                    this.mask = this.capacity - 1;
                    this.hashShift = 31 - Integer.numberOfTrailingZeros(this.capacity);
                    this.stashCapacity = Math.max(3, (int)Math.ceil(Math.log((double)this.capacity)) * 2);
                    this.pushLimit = Math.max(Math.min(this.capacity, 8), (int)Math.sqrt((double)this.capacity) / 8);
                    // Both arrays hold the main table and then the stash, so for capacity 64 they
                    // have 74 slots.
                    this.keyTable = new int[this.capacity + this.stashCapacity];
                    this.valueTable = new long[this.keyTable.length];
                }
            }
        }
    }

    public IntLongMap(int initialCapacity) {
        this(initialCapacity, 0.8F);
    }

    public IntLongMap() {
        this(51, 0.8F);
    }

    public IntLongMap(IntLongMap map) {
        // For capacity 64 and factor 0.8 this passes 51, which rounds back up to 64. The arrays
        // then match the source in length and are copied slot for slot.
        this((int)Math.floor((double)((float)map.capacity * map.loadFactor)), map.loadFactor);
        this.stashSize = map.stashSize;
        System.arraycopy(map.keyTable, 0, this.keyTable, 0, map.keyTable.length);
        System.arraycopy(map.valueTable, 0, this.valueTable, 0, map.valueTable.length);
        this.size = map.size;
        this.zeroValue = map.zeroValue;
        this.hasZeroValue = map.hasZeroValue;
    }

    /**
     * A value already stored for the key, in any of its three slots or in the stash, is
     * overwritten in place. Only when the key is not found is the first empty candidate slot used,
     * so a key is never stored twice.
     */
    public void put(int key, long value) {
        if (key == 0) {
            this.zeroValue = value;
            if (!this.hasZeroValue) {
                this.hasZeroValue = true;
                ++this.size;
            }
        } else {
            int[] keyTable = this.keyTable;
            int index1 = key & this.mask;
            int key1 = keyTable[index1];
            if (key == key1) {
                this.valueTable[index1] = value;
            } else {
                int index2 = this.hash2(key);
                int key2 = keyTable[index2];
                if (key == key2) {
                    this.valueTable[index2] = value;
                } else {
                    int index3 = this.hash3(key);
                    int key3 = keyTable[index3];
                    if (key == key3) {
                        this.valueTable[index3] = value;
                    } else {
                        for(int i = this.capacity; i < this.capacity + this.stashSize; ++i) {
                            if (key == keyTable[i]) {
                                this.valueTable[i] = value;
                                return;
                            }
                        }

                        if (key1 == 0) {
                            keyTable[index1] = key;
                            this.valueTable[index1] = value;
                            // size++ compares the old size: with threshold 51, the insert that
                            // brings size from 51 to 52 doubles the table to 128.
                            if (this.size++ >= this.threshold) {
                                this.resize(this.capacity << 1);
                            }

                        } else if (key2 == 0) {
                            keyTable[index2] = key;
                            this.valueTable[index2] = value;
                            if (this.size++ >= this.threshold) {
                                this.resize(this.capacity << 1);
                            }

                        } else if (key3 == 0) {
                            keyTable[index3] = key;
                            this.valueTable[index3] = value;
                            if (this.size++ >= this.threshold) {
                                this.resize(this.capacity << 1);
                            }

                        } else {
                            // All three candidate slots are taken by other keys, so one of them is
                            // evicted to make room.
                            this.pushKeys(key, value, index1, key1, index2, key2, index3, key3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks at slot key & mask, then at the hash2 and hash3 slots, then scans the stash. With
     * capacity 64, key 70 is first looked for at index 6. An absent key returns defaultValue
     * widened to long.
     */
    public long get(int key, int defaultValue) {
        int[] keyTable;
        int index;
        if (key == 0) {
            if (!this.hasZeroValue) {
                return (long)defaultValue;
            } else {
                return this.zeroValue;
            }
        } else {
            keyTable = this.keyTable;
            index = key & this.mask;
            if (keyTable[index] != key) {
                index = this.hash2(key);
                if (keyTable[index] != key) {
                    index = this.hash3(key);
                    if (keyTable[index] != key) {
                        return this.getFromStash(key, defaultValue);
                    }
                }
            }

            return this.valueTable[index];
        }
    }

    /**
     * Linear scan of the used stash slots only, from capacity up to capacity + stashSize.
     */
    public final long getFromStash(int key, int defaultValue) {
        int[] keyTable = this.keyTable;
        int i = this.capacity;

        for(int n = this.capacity + this.stashSize; i < n; ++i) {
            if (key == keyTable[i]) {
                return this.valueTable[i];
            }
        }

        return (long)defaultValue;
    }

    /**
     * Uses the same order of lookups as get. It tells a missing key apart from one stored with a
     * value equal to the default.
     */
    public boolean containsKey(int key) {
        if (key == 0) {
            return this.hasZeroValue;
        } else {
            int[] keyTable = this.keyTable;
            int index = key & this.mask;
            if (keyTable[index] != key) {
                index = this.hash2(key);
                if (keyTable[index] != key) {
                    index = this.hash3(key);
                    if (keyTable[index] != key) {
                        return this.containsKeyInStash(key);
                    }
                }
            }

            return true;
        }
    }

    public final boolean containsKeyInStash(int key) {
        int[] keyTable = this.keyTable;
        int i = this.capacity;

        for(int n = this.capacity + this.stashSize; i < n; ++i) {
            if (key == keyTable[i]) {
                return true;
            }
        }

        return false;
    }

    // Two iterators are alternated so that one can be handed out while the other is still marked as in use.
    public IntLongMap.Entries entries() {
        if (this.entriesFirst == null) {
            this.entriesSecond = new IntLongMap.Entries(this);
            this.entriesFirst = new IntLongMap.Entries(this);
        }

        IntLongMap.Entries entries;
        // The iterator not marked first is reset and returned, and the other loses its mark, so
        // its hasNext and next throw from then on.
        if (!this.entriesFirst.first) {
            this.entriesFirst.reset();
            entries = this.entriesFirst;
            entries.first = true;
            this.entriesSecond.first = false;
            return entries;
        } else {
            this.entriesSecond.reset();
            entries = this.entriesSecond;
            entries.first = true;
            this.entriesFirst.first = false;
            return entries;
        }
    }

    public final void resize(int newSize) {
        // oldEnd is read before capacity changes, so the old stash slots are included when keys
        // are moved.
        int oldEnd = this.capacity + this.stashSize;
        this.capacity = newSize;
        this.threshold = (int)((float)newSize * this.loadFactor);
        this.mask = newSize - 1;
        this.hashShift = 31 - Integer.numberOfTrailingZeros(newSize);
        this.stashCapacity = Math.max(3, (int)Math.ceil(Math.log((double)newSize)) * 2);
        this.pushLimit = Math.max(Math.min(newSize, 8), (int)Math.sqrt((double)newSize) / 8);
        int[] oldKeyTable = this.keyTable;
        long[] oldValueTable = this.valueTable;
        this.keyTable = new int[newSize + this.stashCapacity];
        this.valueTable = new long[newSize + this.stashCapacity];
        int oldSize = this.size;
        // The zero key is never in the arrays, so it is counted up front; putResize counts each
        // key it puts back.
        this.size = this.hasZeroValue ? 1 : 0;
        this.stashSize = 0;
        if (oldSize > 0) {
            for(int i = 0; i < oldEnd; ++i) {
                int key = oldKeyTable[i];
                if (key != 0) {
                    // putResize skips the check for an existing key, because keys taken from the
                    // old table are already distinct.
                    this.putResize(key, oldValueTable[i]);
                }
            }

        }
    }

    // Cuckoo insertion: evicts a random occupant of the three candidate slots and re-inserts it,
    // falling back to the stash once the push limit is reached.
    public final void pushKeys(int newKey, long newValue, int index1, int key1, int index2, int key2, int index3, int key3) {
        int[] keyTable = this.keyTable;
        long[] valueTable = this.valueTable;
        int mask = this.mask;
        int i = 0;
        int pushIterations = this.pushLimit;

        while(true) {
            // MathUtils.random(2) returns 0, 1 or 2, which picks the slot to overwrite; the key
            // and value driven out become the pair to place next.
            switch(MathUtils.random(2)) {
            case 0:
                long value1 = valueTable[index1];
                keyTable[index1] = newKey;
                valueTable[index1] = newValue;
                newKey = key1;
                newValue = value1;
                break;
            case 1:
                long value2 = valueTable[index2];
                keyTable[index2] = newKey;
                valueTable[index2] = newValue;
                newKey = key2;
                newValue = value2;
                break;
            default:
                long value3 = valueTable[index3];
                keyTable[index3] = newKey;
                valueTable[index3] = newValue;
                newKey = key3;
                newValue = value3;
            }

            // The evicted key is tried in its own three slots, and the first empty one ends the
            // chain and counts the new entry in size.
            index1 = newKey & mask;
            key1 = keyTable[index1];
            if (key1 == 0) {
                keyTable[index1] = newKey;
                valueTable[index1] = newValue;
                if (this.size++ >= this.threshold) {
                    this.resize(this.capacity << 1);
                }

                return;
            }

            index2 = this.hash2(newKey);
            key2 = keyTable[index2];
            if (key2 == 0) {
                keyTable[index2] = newKey;
                valueTable[index2] = newValue;
                if (this.size++ >= this.threshold) {
                    this.resize(this.capacity << 1);
                }

                return;
            }

            index3 = this.hash3(newKey);
            key3 = keyTable[index3];
            if (key3 == 0) {
                keyTable[index3] = newKey;
                valueTable[index3] = newValue;
                if (this.size++ >= this.threshold) {
                    this.resize(this.capacity << 1);
                }

                return;
            }

            // After pushLimit rounds the key still in hand goes to the stash, so the loop always
            // ends.
            ++i;
            if (i == pushIterations) {
                this.putStash(newKey, newValue);
                return;
            }
        }
    }

    /**
     * Insert used only when keys are known to be distinct: it takes the first empty candidate slot
     * or else evicts, with no search for an existing entry. Passing the threshold here can start a
     * further resize.
     */
    public final void putResize(int key, long value) {
        if (key == 0) {
            this.zeroValue = value;
            this.hasZeroValue = true;
        } else {
            int index1 = key & this.mask;
            int[] keyTable = this.keyTable;
            int key1 = keyTable[index1];
            if (key1 == 0) {
                keyTable[index1] = key;
                this.valueTable[index1] = value;
                if (this.size++ >= this.threshold) {
                    this.resize(this.capacity << 1);
                }

            } else {
                int index2 = this.hash2(key);
                int[] keyTable2 = this.keyTable;
                int key2 = keyTable2[index2];
                if (key2 == 0) {
                    keyTable2[index2] = key;
                    this.valueTable[index2] = value;
                    if (this.size++ >= this.threshold) {
                        this.resize(this.capacity << 1);
                    }

                } else {
                    int index3 = this.hash3(key);
                    int[] keyTable3 = this.keyTable;
                    int key3 = keyTable3[index3];
                    if (key3 == 0) {
                        keyTable3[index3] = key;
                        this.valueTable[index3] = value;
                        if (this.size++ >= this.threshold) {
                            this.resize(this.capacity << 1);
                        }

                    } else {
                        this.pushKeys(key, value, index1, key1, index2, key2, index3, key3);
                    }
                }
            }
        }
    }

    /**
     * When the stash is full the table is doubled, and the key goes back through put, which places
     * it under the new hashes.
     */
    public final void putStash(int key, long value) {
        if (this.stashSize == this.stashCapacity) {
            this.resize(this.capacity << 1);
            this.put(key, value);
        } else {
            int index = this.capacity + this.stashSize;
            this.keyTable[index] = key;
            this.valueTable[index] = value;
            ++this.stashSize;
            // Stash entries count toward size like main-table entries.
            ++this.size;
        }
    }

    /**
     * Fills the gap with the last used stash entry so the stash stays contiguous. size is left
     * unchanged here; BaseIterator.remove lowers it.
     */
    public void removeStashIndex(int index) {
        --this.stashSize;
        int lastIndex = this.capacity + this.stashSize;
        if (index < lastIndex) {
            this.keyTable[index] = this.keyTable[lastIndex];
            this.valueTable[index] = this.valueTable[lastIndex];
        }

    }

    /**
     * Only keys are zeroed, up to the end of the used stash. Old values stay but cannot be
     * reached, because every lookup matches on the key. The arrays keep their length.
     */
    public void clear() {
        if (this.size != 0) {
            int[] keyTable = this.keyTable;

            for(int i = this.capacity + this.stashSize; i-- > 0; keyTable[i] = 0) {
            }

            this.size = 0;
            this.stashSize = 0;
            this.hasZeroValue = false;
        }
    }

    /**
     * Multiplies, folds the high bits down by hashShift and masks the result to a main-table
     * index; with capacity 64 the shift is 25.
     */
    public final int hash2(int h) {
        h *= -1262997959;
        return (h ^ h >>> this.hashShift) & this.mask;
    }

    public final int hash3(int h) {
        h *= -825114047;
        return (h ^ h >>> this.hashShift) & this.mask;
    }

    @Override
    public int hashCode() {
        // Entries are combined by addition, so the result does not depend on slot order, and maps
        // with the same contents in different layouts give the same value.
        int h = this.hasZeroValue ? Float.floatToIntBits((float)this.zeroValue) : 0;
        int[] keyTable = this.keyTable;
        long[] valueTable = this.valueTable;
        int i = 0;

        for(int n = this.capacity + this.stashSize; i < n; ++i) {
            int key = keyTable[i];
            if (key != 0) {
                h = (int)((long)h + (long)key * 31L + valueTable[i]);
            }
        }

        return h;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof IntLongMap)) {
            return false;
        } else {
            IntLongMap other = (IntLongMap)obj;
            // With equal sizes, checking that every key of this map holds the same value in other
            // covers both directions.
            if (other.size != this.size) {
                return false;
            } else if (other.hasZeroValue != this.hasZeroValue) {
                return false;
            } else if (this.hasZeroValue && other.zeroValue != this.zeroValue) {
                return false;
            } else {
                int[] keyTable = this.keyTable;
                long[] valueTable = this.valueTable;
                int i = 0;

                for(int n = this.capacity + this.stashSize; i < n; ++i) {
                    int key = keyTable[i];
                    if (key != 0) {
                        long otherValue = other.get(key, 0);
                        // get returns 0 both for a missing key and for a stored 0, so containsKey
                        // settles that case.
                        if (otherValue == 0L && !other.containsKey(key)) {
                            return false;
                        }

                        if (otherValue != valueTable[i]) {
                            return false;
                        }
                    }
                }

                return true;
            }
        }
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "{}";
        } else {
            com.badlogic.gdx.utils.StringBuilder buffer = new com.badlogic.gdx.utils.StringBuilder(32);
            buffer.append('{');
            int[] keyTable = this.keyTable;
            long[] valueTable = this.valueTable;
            // Walks backward from the end of the used stash. i is shared by the two loops so that
            // only the first printed entry has no leading separator.
            int i = this.capacity + this.stashSize;
            // The zero key, when present, is printed first. Otherwise the first nonzero key found
            // from the end is printed without a separator.
            if (this.hasZeroValue) {
                buffer.append("0=");
                buffer.append(this.zeroValue);
            } else {
                while (i-- > 0) {
                    int key = keyTable[i];
                    if (key != 0) {
                        buffer.append(key);
                        buffer.append('=');
                        buffer.append(valueTable[i]);
                        break;
                    }
                }
            }

            while (i-- > 0) {
                int key2 = keyTable[i];
                if (key2 != 0) {
                    buffer.append(", ");
                    buffer.append(key2);
                    buffer.append('=');
                    buffer.append(valueTable[i]);
                }
            }

            buffer.append('}');
            return buffer.toString();
        }
    }

    @Override
    public Iterator<IntLongMap.Entry> iterator() {
        // Returns one of the two shared Entries objects, so a later call to iterator or entries
        // makes this one throw.
        return this.entries();
    }

    public static class Entry {
        public int key;
        public long value;

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public static class Entries extends IntLongMap.BaseIterator implements Iterable<IntLongMap.Entry>, Iterator<IntLongMap.Entry> {
        /**
         * A single Entry is filled again on every next call, so its key and value must be copied
         * out before the next call if they are to be kept.
         */
        public IntLongMap.Entry entry = new IntLongMap.Entry();

        public Entries(IntLongMap map) {
            super(map);
        }

        @Override
        public boolean hasNext() {
            if (!this.first) {
                throw new GdxRuntimeException("#iterator() cannot be used nested.");
            } else {
                return this.valid;
            }
        }

        @Override
        public Iterator<IntLongMap.Entry> iterator() {
            return this;
        }

        @Override
        public IntLongMap.Entry next() {
            if (!this.valid) {
                throw new NoSuchElementException();
            } else if (!this.first) {
                throw new GdxRuntimeException("#iterator() cannot be used nested.");
            } else {
                IntLongMap map = this.map;
                int[] keyTable = map.keyTable;
                int index = this.index;
                // Index -1 stands for the zero key, which is not stored in the arrays.
                if (index == -1) {
                    this.entry.key = 0;
                    this.entry.value = map.zeroValue;
                } else {
                    this.entry.key = keyTable[index];
                    this.entry.value = map.valueTable[index];
                }

                // The slot just returned is kept for remove, because advance moves index past it.
                this.currentKey = index;
                this.advance();
                return this.entry;
            }
        }

        @Override
        public void remove() {
            super.remove();
        }
    }

    public static class BaseIterator {
        public final IntLongMap map;
        public int index;
        public boolean valid;
        /**
         * -2 means there is no entry to remove, -1 means the zero key was returned last, and any
         * other value is the array slot returned last.
         */
        public int currentKey;
        /**
         * True while this iterator is the current one handed out by entries(); hasNext and next
         * throw when it is false.
         */
        public boolean first = true;

        public BaseIterator(IntLongMap map) {
            this.map = map;
            this.reset();
        }

        public void advance() {
            this.valid = false;
            IntLongMap map = this.map;
            int[] keyTable = map.keyTable;
            int n = map.capacity + map.stashSize;

            // Moves index to the next nonzero key slot in the main table or the stash; past the
            // end, valid stays false.
            do {
                ++this.index;
                if (this.index >= n) {
                    return;
                }
            } while(keyTable[this.index] == 0);

            this.valid = true;
        }

        public void reset() {
            this.currentKey = -2;
            this.index = -1;
            // Starting at -1 returns the zero key first when there is one; otherwise advance finds
            // the first stored key.
            if (this.map.hasZeroValue) {
                this.valid = true;
            } else {
                this.advance();
            }

        }

        public void remove() {
            if (this.currentKey == -1 && this.map.hasZeroValue) {
                this.map.hasZeroValue = false;
            } else {
                if (this.currentKey < 0) {
                    throw new IllegalStateException("next must be called before remove.");
                }

                // The last stash entry is moved into the removed slot, so index steps back by one
                // and advance visits the moved entry there.
                if (this.currentKey >= this.map.capacity) {
                    this.map.removeStashIndex(this.currentKey);
                    this.index = this.currentKey - 1;
                    this.advance();
                } else {
                    // An emptied main-table slot needs no index change, since index has already
                    // moved past it.
                    this.map.keyTable[this.currentKey] = 0;
                }
            }

            // Reset to -2, so a second remove without a new next throws.
            this.currentKey = -2;
            --this.map.size;
        }
    }
}
