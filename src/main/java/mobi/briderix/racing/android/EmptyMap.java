/*
 * Immutable, always-empty raw Map shared through INSTANCE. Lookups return false or null, mutators
 * throw UnsupportedOperationException, and the views are the empty collections from
 * java.util.Collections. The final Map methods delegate to overridable empty* helpers.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class EmptyMap implements Map, Serializable, ConsoleCallback {
    public static final EmptyMap INSTANCE = new EmptyMap();

    public boolean containsVoidValue(Void value) {
        return false;
    }

    /**
     * Deserialization returns the shared INSTANCE, so a copy read from a stream is the same
     * object.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Void has no instances, so only a null could be a Void, and null fails instanceof. The
        // method therefore always returns false.
        if (value instanceof Void) {
            return this.containsVoidValue((Void) value);
        } else {
            return false;
        }
    }

    public Set<Entry> emptyEntrySet() {
        return java.util.Collections.emptySet();
    }

    @Override
    public final Set<Entry> entrySet() {
        return this.emptyEntrySet();
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any empty Map, as Map.equals requires; the hashCode of 0 below matches an empty
        // map's hash.
        return other instanceof Map && ((Map) other).isEmpty();
    }

    public Set<Object> emptyKeySet() {
        return java.util.Collections.emptySet();
    }

    @Override
    final public Set<Object> keySet() {
        return this.emptyKeySet();
    }

    public int emptySize() {
        return 0;
    }

    @Override
    final public int size() {
        return this.emptySize();
    }

    public Collection emptyValues() {
        return java.util.Collections.emptyList();
    }

    @Override
    final public Collection values() {
        return this.emptyValues();
    }

    /**
     * Always null, since no key is ever present.
     */
    @Override
    public Void get(Object key) {
        return null;
    }

    @Override
    public Void remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "{}";
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
