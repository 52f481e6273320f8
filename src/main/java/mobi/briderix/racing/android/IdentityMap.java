/*
 * Implements a cuckoo hash map keyed by object identity, where each key has three candidate slots:
 * its identity hash masked to the table, plus two multiplicative rehashes. A small overflow stash
 * sits after the main slots in the same two parallel arrays. put searches all three slots and the
 * stash for the key, then takes a free candidate slot. If none is free, displace evicts occupants
 * for a bounded number of rounds and finally falls back to the stash. resize recomputes mask,
 * shift, threshold, stash size and push limit from the new capacity and reinserts every entry
 * through putResize.
 */
package mobi.briderix.racing.android;

/**
 * An unordered map where identity ({@code ==}) comparison is used for keys instead of equality (
 * {@code .equals()}). Null keys are not allowed. Iteration does not return values in any
 * particular order.
 */
public class IdentityMap<K, V> {
    /**
     * Count of hashed slots, excluding the stash; the constructor and the internal doubling keep
     * it a power of two so mask works.
     */
    public int capacity;
    public float loadFactor;
    /**
     * Growth trigger, (int)(capacity * loadFactor): 32 slots at 0.8 give 25.
     */
    public int threshold;
    /**
     * Right shift used by hash2 and hash3 to fold high bits down: 31 minus log2(capacity), so 26
     * for 32 slots.
     */
    public int shift;
    /**
     * capacity - 1; and-ing a hash with it maps it into 0 to capacity - 1.
     */
    public int mask;
    /**
     * Counts entries in main slots and in the stash alike.
     */
    public int size;
    public K[] keyTable;
    public V[] valueTable;
    /**
     * Stash entries occupy indices capacity to capacity + stashSize - 1.
     */
    public int stashSize;
    /**
     * Stash slots allocated after the main slots, max(3, ceil(ln capacity) * 2): for 32 slots ln
     * is about 3.47, rounded up to 4, giving 8.
     */
    public int stashCapacity;
    /**
     * Eviction rounds displace tries before stashing, max(min(capacity, 8), (int)sqrt(capacity) /
     * 8): 8 for 32 slots.
     */
    public int pushIterations;

    /**
     * Creates a new map with an initial {@link #capacity} of 32 and a {@link #loadFactor} of 0.8.
     */
    public IdentityMap() {
        this(32, 0.8f);
    }

    /**
     * Removes all key-value pairs from the map.
     */
    public void clear() {
        K[] keyTable = this.keyTable;
        V[] valueTable = this.valueTable;
        // Clears only slots that can hold entries; the arrays keep their length and capacity is
        // unchanged.
        int i = capacity + stashSize;
        while (i-- > 0) {
            keyTable[i] = null;
            valueTable[i] = null;
        }
        size = 0;
        stashSize = 0;
    }

    /**
     * Grows the table, keeping all entries, so that requiredCapacity entries fit without further
     * growth. The new size is rounded up to a power of two so mask and shift stay valid.
     */
    public void ensureCapacity(int requiredCapacity) {
        if (requiredCapacity > threshold) {
            // Example: with loadFactor 0.8 and threshold 25, a request for 100 gives 100 / 0.8 =
            // 125, rounded up to 128 slots.
            resize(com.badlogic.gdx.math.MathUtils.nextPowerOfTwo((int)Math.ceil(requiredCapacity / loadFactor)));
        }
    }

    /**
     * Scrambles the identity hash with a constant multiplier, xors in its top bits shifted down by
     * shift and masks into range; put recomputes these to find a stored key, so they must stay
     * deterministic per key.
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
     * Cuckoo insertion for a key whose three candidate slots are all taken; the caller passes
     * those indices and their occupants. Each round overwrites one of the three with the pending
     * entry, then tries to place the evicted entry in a free slot of its own. If none is free, the
     * evicted entry becomes the pending one, and its slots are the next round's candidates.
     */
    public final void displace(K insertKey, V insertValue, int index1, K key1, int index2, K key2,
                          int index3, K key3) {
        K[] keyTable = this.keyTable;
        V[] valueTable = this.valueTable;
        int mask = this.mask;
        int pushIterations = this.pushIterations;

        K evictedKey;
        V evictedValue;

        int i = 0, pushIterations2 = pushIterations;
        do {
            // A random pick among the three slots, so repeated rounds follow no fixed eviction
            // order.
            switch (com.badlogic.gdx.math.MathUtils.random.nextInt(3)) {
                case 0:
                    evictedKey = key1;
                    evictedValue = valueTable[index1];
                    keyTable[index1] = insertKey;
                    valueTable[index1] = insertValue;
                    break;
                case 1:
                    evictedKey = key2;
                    evictedValue = valueTable[index2];
                    keyTable[index2] = insertKey;
                    valueTable[index2] = insertValue;
                    break;
                default:
                    evictedKey = key3;
                    evictedValue = valueTable[index3];
                    keyTable[index3] = insertKey;
                    valueTable[index3] = insertValue;
                    break;
            }

            // From here, index1 to index3 and key1 to key3 describe the evicted key's own
            // candidates.
            int h = System.identityHashCode(evictedKey);
            index1 = h & mask;
            key1 = keyTable[index1];
            if (key1 == null) {
                keyTable[index1] = evictedKey;
                valueTable[index1] = evictedValue;
                // The post-increment compares the count before this entry: with threshold 25, the
                // insert that finds size 25 makes it 26 and doubles the table.
                if (size++ >= threshold) {
                    resize(capacity << 1);
                }
                return;
            }

            index2 = hash2(h);
            key2 = keyTable[index2];
            if (key2 == null) {
                keyTable[index2] = evictedKey;
                valueTable[index2] = evictedValue;
                if (size++ >= threshold) {
                    resize(capacity << 1);
                }
                return;
            }

            index3 = hash3(h);
            key3 = keyTable[index3];
            if (key3 == null) {
                keyTable[index3] = evictedKey;
                valueTable[index3] = evictedValue;
                if (size++ >= threshold) {
                    resize(capacity << 1);
                }
                return;
            }

            // After pushIterations rounds without a free slot, the entry still in hand goes to the
            // stash.
            if (++i == pushIterations2) {
                break;
            }

            insertKey = evictedKey;
            insertValue = evictedValue;
        } while (true);

        putStash(evictedKey, evictedValue);
    }

    /**
     * Associates the specified value with the specified key. The key may not be null.
     *
     * @return the value previously associated with the key, or null.
     */
    public V put(K key, V value) {
        if (key == null) {
            throw new IllegalArgumentException("key cannot be null.");
        }

        K[] keyTable = this.keyTable;

        int h = System.identityHashCode(key);
        int index1 = h & mask;
        K key1 = keyTable[index1];
        if (key1 == key) {
            V oldValue = valueTable[index1];
            valueTable[index1] = value;
            return oldValue;
        }

        int index2 = hash2(h);
        K key2 = keyTable[index2];
        if (key2 == key) {
            V oldValue = valueTable[index2];
            valueTable[index2] = value;
            return oldValue;
        }

        int index3 = hash3(h);
        K key3 = keyTable[index3];
        if (key3 == key) {
            V oldValue = valueTable[index3];
            valueTable[index3] = value;
            return oldValue;
        }

        // The stash is searched too, before any free slot is used; otherwise a key already stored
        // in the stash or in a later candidate slot would be added a second time.
        for (int i = capacity, n = i + stashSize; i < n; i++) {
            if (keyTable[i] == key) {
                V oldValue = valueTable[i];
                valueTable[i] = value;
                return oldValue;
            }
        }

        // No match anywhere: the first empty candidate in order 1, 2, 3 takes the new key.
        if (key1 == null) {
            keyTable[index1] = key;
            valueTable[index1] = value;
            if (size++ >= threshold) {
                resize(capacity << 1);
            }
            return null;
        }

        if (key2 == null) {
            keyTable[index2] = key;
            valueTable[index2] = value;
            if (size++ >= threshold) {
                resize(capacity << 1);
            }
            return null;
        }

        if (key3 == null) {
            keyTable[index3] = key;
            valueTable[index3] = value;
            if (size++ >= threshold) {
                resize(capacity << 1);
            }
            return null;
        }

        // All three slots hold other keys, so eviction takes over; null is returned because the
        // key is new.
        displace(key, value, index1, key1, index2, key2, index3, key3);
        return null;
    }

    /**
     * Insert without the duplicate search, used by resize, where each reinserted key is distinct;
     * callers must pass a non-null key not already present.
     */
    public final void putResize(K key, V value) {
        int h = System.identityHashCode(key);
        int index1 = h & mask;
        K key1 = keyTable[index1];
        if (key1 == null) {
            keyTable[index1] = key;
            valueTable[index1] = value;
            if (size++ >= threshold) {
                resize(capacity << 1);
            }
            return;
        }

        int index2 = hash2(h);
        K key2 = keyTable[index2];
        if (key2 == null) {
            keyTable[index2] = key;
            valueTable[index2] = value;
            if (size++ >= threshold) {
                resize(capacity << 1);
            }
            return;
        }

        int index3 = hash3(h);
        K key3 = keyTable[index3];
        if (key3 == null) {
            keyTable[index3] = key;
            valueTable[index3] = value;
            if (size++ >= threshold) {
                resize(capacity << 1);
            }
            return;
        }

        displace(key, value, index1, key1, index2, key2, index3, key3);
    }

    /**
     * Appends to the stash tail after the main slots; size counts stash entries too.
     */
    public final void putStash(K key, V value) {
        if (stashSize == stashCapacity) {
            // Too many pushes occurred and the stash is full, increase the table size.
            resize(capacity << 1);
            // After doubling, put retries the three slots of the larger table and may stash again.
            put(key, value);
            return;
        }
        // Store key in the stash.
        int index = capacity + stashSize;
        keyTable[index] = key;
        valueTable[index] = value;
        stashSize++;
        size++;
    }

    /**
     * Resizes the table to the given capacity.
     */
    public final void resize(int newSize) {
        // Taken before capacity changes, so the copy loop covers the old main slots and the old
        // stash.
        int oldEndIndex = capacity + stashSize;

        capacity = newSize;
        threshold = (int)(newSize * loadFactor);
        mask = newSize - 1;
        // For 64 slots, 6 trailing zeros give a shift of 25.
        shift = 31 - Integer.numberOfTrailingZeros(newSize);
        stashCapacity = Math.max(3, (int)Math.ceil(Math.log(newSize)) * 2);
        pushIterations = Math.max(Math.min(newSize, 8), (int)Math.sqrt(newSize) / 8);

        K[] oldKeyTable = keyTable;
        V[] oldValueTable = valueTable;

        // New arrays sized for main slots plus stash; every field putResize reads already holds
        // its new value.
        keyTable = (K[])new Object[newSize + stashCapacity];
        valueTable = (V[])new Object[newSize + stashCapacity];

        int oldSize = size;
        size = 0;
        stashSize = 0;
        // Every non-null old slot, stashed or not, is reinserted and counted into size again.
        if (oldSize > 0) {
            for (int i = 0; i < oldEndIndex; i++) {
                K key = oldKeyTable[i];
                if (key != null) {
                    putResize(key, oldValueTable[i]);
                }
            }
        }
    }

    @Override
    public String toString() {
        if (size == 0) {
            return "[]";
        }

        StringBuilder builder = new StringBuilder(32);
        builder.append('[');

        K[] keyTable = this.keyTable;
        V[] valueTable = this.valueTable;

        // Walks the whole array from its end, stash included, so output order follows slot
        // positions, not insertion.
        int i = keyTable.length;
        while (i-- > 0) {
            K key = keyTable[i];
            if (key == null) {
                continue;
            }

            builder.append(key);
            builder.append('=');
            builder.append(valueTable[i]);
            break;
        }

        // Continues below the first entry found; each later entry gets a comma prefix.
        while (i-- > 0) {
            K key = keyTable[i];
            if (key == null) {
                continue;
            }

            builder.append(", ");
            builder.append(key);
            builder.append('=');
            builder.append(valueTable[i]);
        }
        builder.append(']');

        return builder.toString();
    }

    /**
     * Creates a new map with the given initial {@link #capacity} and a {@link #loadFactor} of 0.8.
     */
    public IdentityMap(int initialCapacity) {
        this(initialCapacity, 0.8f);
    }

    /**
     * Creates a new map with a {@link #capacity} of {@code initialCapacity} rounded up to a power
     * of two and a given {@link #loadFactor}.
     */
    public IdentityMap(int initialCapacity, float loadFactor) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("initialCapacity must be >= 0: " + initialCapacity);
        }
        if (initialCapacity > 1 << 30) {
            throw new IllegalArgumentException("initialCapacity is too large: " + initialCapacity);
        }
        // Range checks run on the raw value before rounding; for example 33 becomes 64.
        capacity = com.badlogic.gdx.math.MathUtils.nextPowerOfTwo(initialCapacity);
        if (loadFactor <= 0) {
            throw new IllegalArgumentException("loadFactor must be > 0: " + loadFactor);
        }
        this.loadFactor = loadFactor;
        threshold = (int)(this.capacity * loadFactor);
        mask = capacity - 1;
        shift = 31 - Integer.numberOfTrailingZeros(capacity);
        stashCapacity = Math.max(3, (int)Math.ceil(Math.log(capacity)) * 2);
        pushIterations = Math.max(Math.min(this.capacity, 8), (int)Math.sqrt(this.capacity) / 8);
        keyTable = (K[])new Object[capacity + stashCapacity];
        valueTable = (V[])new Object[keyTable.length];
    }

}
