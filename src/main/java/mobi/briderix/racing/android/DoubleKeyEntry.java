/*
 * Holds a value under a pair of keys, kept as one Pair, with equality and hashing over both the
 * pair and the value.
 */
package mobi.briderix.racing.android;

public class DoubleKeyEntry<K1, K2, V> {
    public Pair<K1, K2> key;
    public V value;

    public DoubleKeyEntry(K1 key1, K2 key2, V value) {
        this.key = new Pair<>(key1, key2);
        this.value = value;
    }

    public K1 getFirstKey() {
        return key.getFirst();
    }

    public K2 getSecondKey() {
        return key.getSecond();
    }

    public V getValue() {
        return value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof DoubleKeyEntry) {
            DoubleKeyEntry other = (DoubleKeyEntry) o;
            // Entries are equal when their key pairs are equal or both null, and their values are
            // equal or both null.
            return !(key != null ? !key.equals(other.key) : other.key != null) && !(value != null ? !value.equals(other.value) : other.value != null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 13 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return (key + "=" + value);
    }
}
