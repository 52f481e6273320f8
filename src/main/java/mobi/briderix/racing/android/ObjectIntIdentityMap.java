/*
 * Maps objects to ints by reference identity. Each key gets three candidate slots in a
 * power-of-two main table, and a short stash at the tail of the same arrays takes overflow. get
 * and put check the three slots and then the stash; a new key takes an empty candidate or goes to
 * push, which evicts and relocates entries and spills into putStash after pushIterations rounds.
 * Growth doubles capacity through resize, which rebuilds the arrays and reinserts every key with
 * putResize. mask, shift, threshold, stashCapacity and pushIterations are all derived from
 * capacity and must be recomputed together.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

/**
 * Cuckoo hash map from identity-compared keys to int values, with a small stash for overflow.
 */
public class ObjectIntIdentityMap<K> {
    /**
     * capacity is the main-table length and is always a power of two; stashSize counts used stash
     * slots, which run from index capacity up to capacity + stashSize - 1.
     */
    public int capacity, stashSize;
    /**
     * Holds main-table slots followed by stash slots; a null slot is empty, which is why put
     * rejects null keys.
     */
    public K[] keyTable;
    /**
     * Parallel to keyTable; a value matters only where its key slot is non-null.
     */
    public int[] valueTable;
    /**
     * Counts entries in both the main table and the stash.
     */
    public int size;
    public int mask;
    /**
     * Equals 31 minus log2(capacity), for example 26 for capacity 32; hash2 and hash3 fold the
     * upper bits of the product down by this amount.
     */
    public int shift;
    public int pushIterations;
    /**
     * Once size reaches this value, the next main-table insert doubles capacity; for example, 32 ×
     * 0.8 gives 25.
     */
    public int threshold;

    public float loadFactor;
    /**
     * Number of stash slots allocated past capacity; when all are used, putStash grows the table
     * instead.
     */
    public int stashCapacity;

    /**
     * Gives capacity 32, threshold 25, 8 stash slots and 8 push rounds.
     */
    public ObjectIntIdentityMap() {
        this(32, 0.8F);
    }

    /**
     * Nulls every key slot in the main table and the stash but keeps the array sizes; old values
     * stay in place and are never returned, because lookups match on keys first.
     */
    public void clear() {
        K[] keyTable = this.keyTable;
        int i = this.capacity + this.stashSize;
        while (i-- > 0) keyTable[i] = null;
        size = 0;
        stashSize = 0;
    }

    /**
     * Compares the three candidate slots in turn by reference, then scans the stash, and returns
     * defaultValue if none match.
     */
    public int get(K key, int defaultValue) {
        int hashCode = System.identityHashCode(key);
        int index = hashCode & mask;
        if (key != keyTable[index]) {
            index = hash2(hashCode);
            if (key != keyTable[index]) {
                index = hash3(hashCode);
                if (key != keyTable[index]) return getStash(key, defaultValue);
            }
        }
        return valueTable[index];
    }

    public final int getStash(K key, int defaultValue) {
        K[] keyTable = this.keyTable;
        for (int i = capacity, n = i + stashSize; i < n; i++) {
            if (key == keyTable[i]) return valueTable[i];
        }
        return defaultValue;
    }

    /**
     * capacity is rounded up to a power of two so that mask can replace a modulo.
     */
    public ObjectIntIdentityMap(int initialCapacity, float loadFactor) {
        if (initialCapacity < 0) throw new IllegalArgumentException("initialCapacity must be >= 0: " + initialCapacity);
        if (capacity > 1 << 30) throw new IllegalArgumentException("initialCapacity is too large: " + initialCapacity);
        capacity = MathUtils.nextPowerOfTwo(initialCapacity);

        if (loadFactor <= 0) throw new IllegalArgumentException("loadFactor must be > 0: " + loadFactor);
        this.loadFactor = loadFactor;

        threshold = (int) (capacity * loadFactor);
        mask = capacity - 1;
        shift = 31 - Integer.numberOfTrailingZeros(capacity);
        // The stash grows with the log of capacity and has at least 3 slots; for capacity 32,
        // ceil(ln 32) = 4, times 2, gives 8.
        stashCapacity = Math.max(3, (int) Math.ceil(Math.log(capacity)) * 2);
        // Allows at least min(capacity, 8) rounds, rising with the square root only for large
        // tables; for example, capacity 8192 gives 90 / 8 = 11.
        pushIterations = Math.max(Math.min(capacity, 8), (int) Math.sqrt(capacity) / 8);

        // A single allocation holds both main slots and stash; the cast is unchecked because Java
        // cannot create generic arrays directly.
        keyTable = (K[]) new Object[capacity + stashCapacity];
        valueTable = new int[keyTable.length];
    }

    public ObjectIntIdentityMap(int initialCapacity) {
        this(initialCapacity, 0.8F);
    }

    /**
     * Multiplies by a fixed odd constant, XORs in the high bits shifted down, and masks to a
     * main-table index; together with hash3's different constant, this gives a key a second and
     * third slot besides hashCode & mask.
     */
    public final int hash2(int h) {
        h *= -1262997959;
        return (h ^ h >>> shift) & mask;
    }

    public final int hash3(int h) {
        h *= -825114047;
        return (h ^ h >>> shift) & mask;
    }

    /**
     * Called only when all three candidate slots of insertKey are occupied; key1 to key3 are the
     * current occupants of index1 to index3.
     */
    public final void push(K insertKey, int insertValue, int index1, K key1, int index2, K key2, int index3, K key3) {
        K[] keyTable = this.keyTable;
        int[] valueTable = this.valueTable;
        int mask = this.mask;

        int i = 0, pushIterations = this.pushIterations;
        do {
            // Evict a random one of the three candidate slots and reinsert the evicted entry.
            switch (MathUtils.random.nextInt(3)) {
                case 0:
                    K evictedKey = key1;
                    int evictedValue = valueTable[index1];
                    keyTable[index1] = insertKey;
                    valueTable[index1] = insertValue;
                    insertKey = evictedKey;
                    insertValue = evictedValue;
                    break;
                case 1:
                    evictedKey = key2;
                    evictedValue = valueTable[index2];
                    keyTable[index2] = insertKey;
                    valueTable[index2] = insertValue;
                    insertKey = evictedKey;
                    insertValue = evictedValue;
                    break;
                default:
                    evictedKey = key3;
                    evictedValue = valueTable[index3];
                    keyTable[index3] = insertKey;
                    valueTable[index3] = insertValue;
                    insertKey = evictedKey;
                    insertValue = evictedValue;
                    break;
            }

            // The evicted entry now tries its own three candidates; placing it ends the chain, and
            // size grows by one for the key that started it, since the evicted entry was already
            // counted.
            int h = System.identityHashCode(insertKey);
            index1 = h & mask;
            key1 = keyTable[index1];
            if (key1 == null) {
                keyTable[index1] = insertKey;
                valueTable[index1] = insertValue;
                // The test uses the size before this insert, so with threshold 25 the 26th entry
                // triggers doubling.
                if (size++ >= threshold) resize(capacity << 1);
                return;
            }

            index2 = hash2(h);
            key2 = keyTable[index2];
            if (key2 == null) {
                keyTable[index2] = insertKey;
                valueTable[index2] = insertValue;
                if (size++ >= threshold) resize(capacity << 1);
                return;
            }

            index3 = hash3(h);
            key3 = keyTable[index3];
            if (key3 == null) {
                keyTable[index3] = insertKey;
                valueTable[index3] = insertValue;
                if (size++ >= threshold) resize(capacity << 1);
                return;
            }

            // After pushIterations evictions, the entry still without a slot goes to the stash.
            if (++i == pushIterations) break;
        } while (true);

        putStash(insertKey, insertValue);
    }

    /**
     * An existing key is searched for in all three slots and in the stash before any empty slot is
     * taken, so putting it again overwrites its value rather than adding a second copy.
     */
    public void put(K key, int value) {
        if (key == null) throw new IllegalArgumentException("key cannot be null.");
        K[] keyTable = this.keyTable;

        int hashCode = System.identityHashCode(key);
        int index1 = hashCode & mask;
        K key1 = keyTable[index1];
        if (key == key1) {
            valueTable[index1] = value;
            return;
        }

        int index2 = hash2(hashCode);
        K key2 = keyTable[index2];
        if (key == key2) {
            valueTable[index2] = value;
            return;
        }

        int index3 = hash3(hashCode);
        K key3 = keyTable[index3];
        if (key == key3) {
            valueTable[index3] = value;
            return;
        }

        for (int i = capacity, n = i + stashSize; i < n; i++) {
            if (keyTable[i] == key) {
                valueTable[i] = value;
                return;
            }
        }

        // The key is new: it takes the first empty candidate, in the order 1, 2, 3.
        if (key1 == null) {
            keyTable[index1] = key;
            valueTable[index1] = value;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        if (key2 == null) {
            keyTable[index2] = key;
            valueTable[index2] = value;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        if (key3 == null) {
            keyTable[index3] = key;
            valueTable[index3] = value;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        // All three candidates are full, so cuckoo eviction takes over.
        push(key, value, index1, key1, index2, key2, index3, key3);
    }

    /**
     * Insert path used while rehashing; it skips the existing-key search because every key carried
     * over from the old arrays is already distinct.
     */
    public final void putResize(K key, int value) {
        int hashCode = System.identityHashCode(key);
        int index1 = hashCode & mask;
        K key1 = keyTable[index1];
        if (key1 == null) {
            keyTable[index1] = key;
            valueTable[index1] = value;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        int index2 = hash2(hashCode);
        K key2 = keyTable[index2];
        if (key2 == null) {
            keyTable[index2] = key;
            valueTable[index2] = value;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        int index3 = hash3(hashCode);
        K key3 = keyTable[index3];
        if (key3 == null) {
            keyTable[index3] = key;
            valueTable[index3] = value;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        push(key, value, index1, key1, index2, key2, index3, key3);
    }

    /**
     * When the stash is full, doubles capacity and retries through put, which then sees the larger
     * table and its larger stash.
     */
    public final void putStash(K key, int value) {
        if (stashSize == stashCapacity) {
            resize(capacity << 1);
            put(key, value);
            return;
        }
        // Stash slots fill in order from index capacity; this path bumps size without checking
        // threshold.
        int index = capacity + stashSize;
        keyTable[index] = key;
        valueTable[index] = value;
        stashSize++;
        size++;
    }

    public final void resize(int newSize) {
        // Read before capacity changes so that the copy loop covers the old main table plus its
        // used stash.
        int oldEndIndex = capacity + stashSize;
        this.capacity = newSize;
        this.threshold = (int) (newSize * loadFactor);
        this.mask = newSize - 1;
        // Every derived field must match the new capacity before any reinsert, since putResize
        // hashes with mask and shift.
        this.shift = 31 - Integer.numberOfTrailingZeros(capacity);

        this.stashCapacity = Math.max(3, (int) Math.ceil(Math.log(capacity)) * 2);
        this.pushIterations = Math.max(Math.min(capacity, 8), (int) Math.sqrt(capacity) / 8);

        K[] oldKeyTable = keyTable;
        int[] oldValueTable = valueTable;

        keyTable = (K[]) new Object[newSize + stashCapacity];
        valueTable = new int[newSize + stashCapacity];

        int oldSize = size;
        // Zeroed because putResize and putStash count each reinserted entry again.
        size = 0;
        this.stashSize = 0;
        if (oldSize > 0) {
            for (int i = 0; i < oldEndIndex; i++) {
                K key = oldKeyTable[i];
                if (key != null) putResize(key, oldValueTable[i]);
            }
        }
    }

    @Override
    public String toString() {
        if (size == 0) return "{}";
        StringBuilder buffer = new StringBuilder(32);
        buffer.append('{');
        K[] keyTable = this.keyTable;
        int[] valueTable = this.valueTable;
        int i = keyTable.length;
        while (i-- > 0) {
            Object key = keyTable[i];
            if (key == null) continue;
            buffer.append(key);
            buffer.append('=');
            buffer.append(valueTable[i]);
            break;
        }
        while (i-- > 0) {
            Object key = keyTable[i];
            if (key == null) continue;
            buffer.append(", ");
            buffer.append(key);
            buffer.append('=');
            buffer.append(valueTable[i]);
        }
        buffer.append('}');
        return buffer.toString();
    }
}
