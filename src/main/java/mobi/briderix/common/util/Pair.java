/*
 * Holds two values, either of which may be null, and compares, hashes and prints pairs by both.
 */
package mobi.briderix.common.util;

/**
 * Неизменяемая пара ключ-значение. Равенство и хэш - по обоим полям (null допускается).
 */
public class Pair<K, V> {

    private final K key;
    private final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> other = (Pair<?, ?>) o;
        return (key == null ? other.key == null : key.equals(other.key))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Key hash times 31 plus value hash, with 0 for null: a key hash of 1 and a value hash of
        // 2 give 33; the int product may overflow and wrap.
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
