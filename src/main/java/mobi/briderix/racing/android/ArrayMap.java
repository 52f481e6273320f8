/*
 * Adapts the index-based storage of ArrayMap2 to the java.util.Map interface and adds live key,
 * value and entry views. These views read and delete through the map's keyAt, valueAt, removeAt,
 * indexOfKey and indexOfValue methods. Each view is created on first request and cached in a
 * field, so later calls return the same object. Removals made through a view or its iterator act
 * directly on the backing map. The entry iterator returns itself as every entry, so an entry only
 * describes the position the iterator is on and cannot be kept once the iterator moves.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap<K, V> extends ArrayMap2<K, V> implements Map<K, V> {

    /**
     * Set equality used by the key view. Identical references are equal. Otherwise the other
     * object must be a Set of the same size whose elements are all contained in set1. A
     * NullPointerException or ClassCastException thrown by containsAll counts as "not equal"
     * instead of propagating. Example: {a,b} against {b,a} gives sizes 2 == 2 and containsAll
     * true, so true; {a,b} against a List is false.
     */
    public static <T> boolean setEquals(Set<T> set1, Object set2) {
        if (set1 == set2) {
            return true;
        }

        if ((set2 instanceof Set)) {
            Set<?> s = (Set<?>) set2;

            try {
                return (set1.size() == s.size()) && (set1.containsAll(s));
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }

        return false;
    }

    /**
     * The three view fields stay null until entrySet(), keySet() or values() first creates them,
     * and are reused afterwards.
     */
    public EntrySetView entrySetView;

    public KeySetView keySetView;

    public ValuesView valuesView;

    public ArrayMap() {
        super();
    }

    public ArrayMap(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Copies state through the ArrayMap2 copy constructor, so any ArrayMap2 is accepted, not only
     * an ArrayMap.
     */
    public ArrayMap(final ArrayMap2 continuousHashMap) {
        super(continuousHashMap);
    }

    @Override
    public boolean containsKey(final Object key) {
        return super.containsKey(key);
    }

    @Override
    public boolean containsValue(final Object value) {
        return super.containsValue(value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        if (entrySetView == null) entrySetView = new EntrySetView();

        return entrySetView;
    }

    @Override
    public V get(final Object key) {
        return super.get(key);
    }

    @Override
    public Set<K> keySet() {
        if (keySetView == null) keySetView = new KeySetView();

        return keySetView;
    }

    @Override
    public void putAll(final Map<? extends K, ? extends V> map) {
        // Reserves room for the combined size once, before the put loop. Shared keys mean the
        // reservation can exceed what is used. Example: 3 entries plus 4 incoming with 1 key in
        // common reserves 7 but ends with 6.
        ensureCapacity(size() + map.size());

        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(final Object key) {
        return super.remove(key);
    }

    /**
     * Returns true for an empty collection and stops at the first key that is absent.
     */
    public boolean containsAllKeys(Collection<?> collection) {
        for (Object k : collection) {
            if (!containsKey(k)) {
                return false;
            }
        }

        return true;
    }

    public boolean removeAllKeys(Collection<?> collection) {
        int oldSize = size();

        for (Object k : collection) {
            remove(k);
        }

        // Change is detected by comparing sizes, so keys that are absent and keys repeated in the
        // collection do not affect the result.
        return oldSize != size();
    }

    public boolean retainAllKeys(Collection<?> collection) {
        int oldSize = size();

        // Walks from the highest index down, so removing entry i leaves every lower index, which
        // is still to be checked, in place.
        for (int i = size() - 1; i >= 0; --i) {
            if (!collection.contains(keyAt(i))) {
                removeAt(i);
            }
        }

        return oldSize != size();
    }

    @Override
    public Collection<V> values() {
        if (valuesView == null) valuesView = new ValuesView();

        return valuesView;
    }

    /**
     * An iterator that is also the Map.Entry it returns. next() advances index and returns this,
     * and the entry methods read keyAt(index) and valueAt(index) live. endIndex is fixed at
     * creation and is adjusted only by this iterator's remove, so changes made to the map by other
     * means during iteration are not tracked. The visited flag guards every entry method: before
     * the first next() and right after remove(), they throw IllegalStateException.
     */
    public final class EntryIterator implements Iterator<Entry<K, V>>, Entry<K, V> {

        /**
         * Last index to visit, taken when the iterator is created. It is -1 for an empty map,
         * which makes hasNext false at once.
         */
        public int endIndex = size() - 1;
        public int index = -1;

        public boolean visited;

        @Override
        public Entry<K, V> next() {
            if (!hasNext()) throw new NoSuchElementException();

            ++index;
            visited = true;

            return this;
        }

        @Override
        public boolean equals(final Object o) {
            if (!visited)
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");

            if (!(o instanceof Entry)) return false;

            final Entry<?, ?> e = (Entry<?, ?>) o;

            // Equal only when both the key and the value at the current index match the other
            // entry's, using EqualityUtils.equal.
            if (!EqualityUtils.equal(e.getKey(), keyAt(index))) return false;
            if (!EqualityUtils.equal(e.getValue(), valueAt(index))) return false;

            return true;
        }

        @Override
        public K getKey() {
            if (!visited)
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");

            return keyAt(index);
        }

        @Override
        public V getValue() {
            if (!visited)
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");

            return valueAt(index);
        }

        @Override
        public boolean hasNext() {
            return index < endIndex;
        }

        @Override
        public int hashCode() {
            if (!visited)
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");

            final K key = keyAt(index);
            final V value = valueAt(index);

            // Map.Entry hash: key hash XOR value hash, with null counting as 0. Example: key hash
            // 6 and a null value give 6 ^ 0 = 6.
            return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
        }

        @Override
        public void remove() {
            if (!visited) throw new IllegalStateException();

            // index and endIndex both step back by one, so the next call to next() returns to the
            // same slot, which now holds the entry that followed. Example: index 1 and endIndex 2
            // become 0 and 1, and next() revisits index 1. Clearing visited makes a second
            // remove() without next() throw.
            ArrayMap.this.removeAt(index);
            --index;
            --endIndex;
            visited = false;
        }

        @Override
        public V setValue(final V value) {
            if (!visited) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            // Writes through to the map and returns whatever setValueAt returns.
            return setValueAt(index, value);
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Entry set backed by the map. AbstractSet builds contains, equals, remove and the bulk
     * operations on iterator() and size(), so removals go through EntryIterator.remove.
     */
    public final class EntrySetView extends AbstractSet<Entry<K, V>> {

        @Override
        public Iterator<Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override

        public int size() {
            return ArrayMap.this.size();
        }
    }

    /**
     * Key iterator built on IndexIterator with the size at creation. elementAt and removeAt tell
     * it how to read and delete by index.
     */
    public final class KeyIterator extends IndexIterator<K> {

        public KeyIterator() {
            super(ArrayMap.this.size());
        }

        @Override

        public K elementAt(int index) {
            return ArrayMap.this.keyAt(index);
        }

        @Override
        public void removeAt(int index) {
            ArrayMap.this.removeAt(index);
        }

    }

    /**
     * Live key set whose reads and removals go to the map. add and addAll always throw
     * UnsupportedOperationException.
     */
    public final class KeySetView implements Set<K> {

        @Override
        public boolean add(final K object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(final Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            ArrayMap.this.clear();
        }

        @Override
        public boolean contains(final Object object) {
            return containsKey(object);
        }

        @Override
        public boolean containsAll(final Collection<?> collection) {
            return ArrayMap.this.containsAllKeys(collection);
        }

        @Override
        public boolean equals(final Object object) {
            return setEquals(this, object);
        }

        @Override
        public int hashCode() {
            // Sum of the key hash codes, with null as 0, following the Set.hashCode contract so it
            // matches other Set types holding the same keys.
            int h = 0;
            for (int i = size() - 1; i >= 0; --i) {
                K e = keyAt(i);
                h += e == null ? 0 : e.hashCode();
            }
            return h;
        }

        @Override
        public boolean isEmpty() {
            return ArrayMap.this.isEmpty();
        }

        @Override

        public Iterator<K> iterator() {
            return new KeyIterator();
        }

        @Override
        public boolean remove(final Object object) {
            // The unchecked cast does nothing at runtime, so any object reaches indexOfKey. A
            // negative index means the key is absent and false is returned.
            int index = indexOfKey((K) object);
            if (index >= 0) {
                ArrayMap.this.removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(final Collection<?> collection) {
            return ArrayMap.this.removeAllKeys(collection);
        }

        @Override
        public boolean retainAll(final Collection<?> collection) {
            return ArrayMap.this.retainAllKeys(collection);
        }

        @Override
        public int size() {
            return ArrayMap.this.size();
        }

        @Override

        public Object[] toArray() {
            Object[] result = new Object[size()];

            for (int i = 0; i < result.length; ++i) {
                result[i] = keyAt(i);
            }

            return result;
        }

        @Override

        public <T> T[] toArray(final T[] contents) {
            // Follows the Collection.toArray(T[]) contract. The caller's array is reused when it
            // is large enough; otherwise a new array of the same component type and exact size is
            // created. If the array is longer, the slot after the last key is set to null.
            // Example: size 2 and length 5 put keys at 0 and 1 and null at 2, leaving 3 and 4
            // untouched.
            T[] arr = contents;
            int size = size();

            if (arr.length < size) {
                final Class<?> ct = arr.getClass().getComponentType();
                arr = (T[]) Array.newInstance(ct, size);
            }

            for (int i = 0; i < size; ++i) {
                arr[i] = (T) keyAt(i);
            }

            if (arr.length > size) arr[size] = null;

            return arr;
        }
    }

    public final class ValueIterator extends IndexIterator<V> {

        public ValueIterator() {
            super(ArrayMap.this.size());
        }

        @Override

        public V elementAt(final int index) {
            return ArrayMap.this.valueAt(index);
        }

        @Override
        public void removeAt(final int index) {
            ArrayMap.this.removeAt(index);
        }
    }

    /**
     * Live values collection. A value may occur more than once, so contains and remove rely on the
     * single index that indexOfValue returns, and remove deletes just that one mapping.
     */
    public final class ValuesView implements Collection<V> {

        @Override
        public boolean add(final V object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(final Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            ArrayMap.this.clear();
        }

        @Override
        public boolean contains(final Object object) {
            return ArrayMap.this.indexOfValue((V) object) >= 0;
        }

        @Override
        public boolean containsAll(final Collection<?> collection) {
            for (Object e : collection) {
                if (!contains(e)) return false;
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return ArrayMap.this.isEmpty();
        }

        @Override

        public Iterator<V> iterator() {
            return new ValueIterator();
        }

        @Override
        public boolean remove(final Object object) {
            int index = ArrayMap.this.indexOfValue((V) object);
            if (index >= 0) {
                ArrayMap.this.removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(final Collection<?> collection) {
            boolean modified = false;

            // After removeAt(i), the following entry moves into slot i, so both i and size are
            // decremented to check that slot again. Example: removing x from [x,y,x] removes at
            // i=0, leaving size 2 and i back at 0. It then keeps y, removes x at i=1, and ends
            // with [y].
            for (int i = 0, size = size(); i < size; ++i) {
                if (collection.contains(valueAt(i))) {
                    ArrayMap.this.removeAt(i);
                    --size;
                    --i;
                    modified = true;
                }
            }

            return modified;
        }

        @Override
        public boolean retainAll(final Collection<?> collection) {
            boolean modified = false;

            // Mirrors removeAll with the test inverted, so only values the collection contains are
            // kept.
            for (int i = 0, size = size(); i < size; ++i) {
                if (!collection.contains(valueAt(i))) {
                    ArrayMap.this.removeAt(i);
                    --size;
                    --i;
                    modified = true;
                }
            }

            return modified;
        }

        @Override
        public int size() {
            return ArrayMap.this.size();
        }

        @Override

        public Object[] toArray() {
            Object[] result = new Object[size()];

            for (int i = 0; i < result.length; ++i) {
                result[i] = valueAt(i);
            }

            return result;
        }

        @Override

        public <T> T[] toArray(T[] contents) {
            // Same contract as the key view's toArray(T[]), but filled from valueAt.
            T[] arr = contents;
            int size = size();

            if (arr.length < size) {
                final Class<?> ct = arr.getClass().getComponentType();
                arr = (T[]) Array.newInstance(ct, size);
            }

            for (int i = 0; i < size; ++i) {
                arr[i] = (T) valueAt(i);
            }

            if (arr.length > size) arr[size] = null;

            return arr;
        }
    }

}
