/*
 * Chooses the most specific TypeProvider2 for a class and caches each answer. findConverter first
 * drops every converter whose type cannot hold the requested one, then drops any converter whose
 * type is a supertype of another survivor, and throws when more than one is still left.
 * getConverter puts that search in front of an open-addressing hash table. The table is replaced
 * copy-on-write and doubles when full. withoutIndex produces the narrowed lookups that
 * findConverter works through, leaving the original array untouched.
 */
package mobi.briderix.racing.android;

public class ConverterLookup {
    public final TypeProvider2[] converters;
    /**
     * Power-of-two length, so a masked hashCode can index it; at least one slot is always left
     * null, which ends the probe loop in getConverter.
     */
    public CacheEntry[] cache;

    /**
     * Example: converters for Object, Number and Integer, with type Long. Integer is dropped in
     * the first pass; in the second pass Object is dropped because it is assignable from Number,
     * so Number is returned. An exact type match returns at once.
     */
    public static TypeProvider2 findConverter(ConverterLookup lookup, Class<?> type) {
        TypeProvider2[] converters = lookup.converters;
        int index = converters.length;
        int converterLength = index;

        // drop every converter whose type cannot hold the requested type
        while (--index >= 0) {
            TypeProvider2 converter = converters[index];
            Class<?> converterType = converter.getType();
            // Scanning from the end means removing the current index never shifts the indices
            // still to be visited.
            if (converterType == type) {
                return converter;
            }
            if (converterType != null && (type == null || converterType.isAssignableFrom(type))) {
                continue;
            }
            lookup = lookup.withoutIndex(index, null);
            converters = lookup.converters;
            converterLength = converters.length;
        }

        // With a null type every converter with a non-null type is kept, but null is still
        // returned; an empty set also returns null.
        if (type == null || converterLength == 0) {
            return null;
        }

        if (converterLength == 1) {
            return converters[0];
        }

        // drop converters whose type is a supertype of another remaining one
        int remaining = converterLength;
        int outer = converterLength;
        while (--outer >= 0) {
            Class<?> converterType = converters[outer].getType();
            int newRemaining = remaining;
            int inner = remaining;
            while (--inner >= 0) {
                // After a removal, outer is moved to the last index of the shrunken array, so the
                // scan goes on from the end of the new set.
                if (inner != outer && converters[inner].getType().isAssignableFrom(converterType)) {
                    lookup = lookup.withoutIndex(inner, null);
                    converters = lookup.converters;
                    newRemaining = converters.length;
                    outer = newRemaining - 1;
                }
            }
            remaining = newRemaining;
        }

        if (remaining == 1) {
            return converters[0];
        }

        // Several unrelated survivors, for example types of two interfaces both implemented by the
        // class, end here as an IllegalStateException naming each converter and its type.
        StringBuilder sb = new StringBuilder();
        sb.append("Unable to find best converter for type \"");
        sb.append(type.getName());
        sb.append("\" from remaining set: ");

        for (int i = 0; i < remaining; ++i) {
            TypeProvider2 c = converters[i];
            Class<?> t = c.getType();
            sb.append(c.getClass().getName());
            sb.append('[');
            sb.append(t == null ? null : t.getName());
            sb.append("], ");
        }

        throw new IllegalStateException(sb.toString());
    }

    /**
     * The array is kept as given, not copied; every new lookup starts with an empty 16-slot cache.
     */
    public ConverterLookup(TypeProvider2[] converters) {
        this.converters = converters;
        this.cache = new CacheEntry[16];
    }

    /**
     * Returns a new lookup without the converter at index. When removed is non-null, the dropped
     * converter is stored in removed[0]. An index past the end throws IndexOutOfBoundsException.
     */
    public ConverterLookup withoutIndex(int index, TypeProvider2[] removed) {
        int len = this.converters.length;
        if (index >= len) {
            throw new IndexOutOfBoundsException();
        } else {
            int index1 = 0;
            if (removed != null) {
                removed[0] = this.converters[index];
            }

            TypeProvider2[] newArray = new TypeProvider2[len - 1];

            for(int i = 0; i < len; ++i) {
                if (i != index) {
                    newArray[index1] = this.converters[i];
                    ++index1;
                }
            }

            return new ConverterLookup(newArray);
        }
    }

    public TypeProvider2 getConverter(Class<?> type) throws IllegalStateException {
        CacheEntry[] cache = this.cache;
        int length = cache.length;
        // A null type always hashes to slot 0.
        int index = type == null ? 0 : type.hashCode() & (length - 1);

        // open addressing with linear probing
        while (true) {
            CacheEntry entry = cache[index];
            if (entry == null) {
                break;
            }
            if (entry.type == type) {
                return entry.converter;
            }
            if (++index >= length) {
                index = 0;
            }
        }

        // On a miss, index holds the empty slot where probing stopped. The result is cached even
        // when it is null, so a later call returns null without searching again.
        TypeProvider2 converter = findConverter(this, type);
        CacheEntry newEntry = new CacheEntry(type, converter);
        // The table is updated in a clone and then swapped in, so code still holding the old array
        // sees a complete table.
        CacheEntry[] newCache = cache.clone();
        newCache[index] = newEntry;

        // If the new entry took the last free slot, the table is full and falls through to the
        // resize.
        for (int i = 0; i < length; ++i) {
            if (newCache[i] == null) {
                this.cache = newCache;
                return converter;
            }
        }

        // the table is full: double it and re-insert every entry
        int newLength = length << 1;
        CacheEntry[] resized = new CacheEntry[newLength];

        for (int i = 0; i < length; ++i) {
            CacheEntry entry = newCache[i];
            Class<?> key = entry.type;
            // Every slot of the full table is non-null, so each entry is rehashed with the doubled
            // mask and linearly probed into the new table.
            int slot = key == null ? 0 : key.hashCode() & (newLength - 1);
            while (resized[slot] != null) {
                if (++slot >= newLength) {
                    slot = 0;
                }
            }
            resized[slot] = entry;
        }

        this.cache = resized;
        return converter;
    }

    public int size() {
        return this.converters.length;
    }

    public static class CacheEntry {
        public final Class<?> type;
        public final TypeProvider2 converter;

        public CacheEntry(Class<?> type, TypeProvider2 converter) {
            this.type = type;
            this.converter = converter;
        }
    }
}
