/*
 * Insertion-ordered map that rejects null keys and values, can be locked against change, and
 * compares and hashes byte-array values by content. Mutators call checkMutable, which lets them
 * through while the frozen flag is true; freeze sets it to false, after which put, putAll, remove,
 * clear and addAllFrom throw UnsupportedOperationException. The shared EMPTY instance is locked in
 * a static block and handed out by emptyMap.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final FrozenLinkedMap<?, ?> EMPTY = new FrozenLinkedMap<>();

    static {
        EMPTY.freeze();
    }

    public FrozenLinkedMap() {
    }

    public FrozenLinkedMap(Map<K, V> m) {
        super(m);
    }

    /**
     * Sums hashOf(key) XOR hashOf(value) over the entries, so the result does not depend on entry
     * order; byte arrays hash by content to agree with valueEquals.
     */
    public static <K, V> int hashCodeOf(Map<K, V> m) {
        int hashCode = 0;
        for (Map.Entry<K, V> entry : m.entrySet()) {
            hashCode += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return hashCode;
    }

    public static int hashOf(Object olddata) {
        if (olddata instanceof byte[]) {
            return ProtoUtil.hashBytes((byte[])olddata);
        } else if (olddata instanceof ProtoUtil.EnumNumber) {
            throw new UnsupportedOperationException();
        } else {
            return olddata.hashCode();
        }
    }

    /**
     * Checks every key and value before putAll copies anything, so a map with a null in it leaves
     * this one unchanged.
     */
    public static void checkNoNulls(Map<?, ?> m) {
        for (Object key : m.keySet()) {
            ProtoUtil.checkNotNull(key);
            ProtoUtil.checkNotNull(m.get(key));
        }
    }

    public static <K, V> FrozenLinkedMap<K, V> emptyMap() {
        return (FrozenLinkedMap<K, V>)EMPTY;
    }

    public static boolean valueEquals(Object a, Object b) {
        // Only when both values are byte arrays are their contents compared; otherwise the equals
        // of a decides.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[])a, (byte[])b);
        }
        return a.equals(b);
    }

    public static <K, V> boolean mapEquals(Map<K, V> a, Map<K, V> b) {
        if (a == b) {
            return true;
        }
        if (a.size() != b.size()) {
            return false;
        }
        // The sizes already match, so finding each entry of a in b with an equal value is enough.
        for (Map.Entry<K, V> entry : a.entrySet()) {
            if (!b.containsKey(entry.getKey())) {
                return false;
            }
            if (!valueEquals(entry.getValue(), b.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True means writable: checkMutable passes while this is true, and freeze clears it.
     */
    public boolean frozen = true;

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // An empty map hands out the shared immutable empty set instead of its own entry view.
        return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Map && mapEquals(this, (Map)o);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(this);
    }

    public final void checkMutable() {
        if (!isFrozen()) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        ProtoUtil.checkNotNull(key);
        ProtoUtil.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        checkMutable();
        checkNoNulls(m);
        super.putAll(m);
    }

    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public void freeze() {
        frozen = false;
    }

    public void addAllFrom(FrozenLinkedMap<K, V> other) {
        checkMutable();
        // putAll already runs checkMutable and the null checks; an empty source is skipped
        // outright.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    public FrozenLinkedMap<K, V> copy() {
        // The copy is always a new, writable map, even when this one is locked or is EMPTY.
        if (isEmpty()) {
            return new FrozenLinkedMap<>();
        } else {
            return new FrozenLinkedMap<>(this);
        }
    }
}
