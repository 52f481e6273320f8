/*
 * A mutable pair of an int key and a value, compared by key and value. Two null values count as
 * equal.
 */
package mobi.briderix.racing.android;

public class IntKeyValuePair<V> {
	public int key;
	public V value;

	public IntKeyValuePair(int key, V value) {
		this.key = key;
		this.value = value;
	}

	public int getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o instanceof IntKeyValuePair) {
			return key == ((IntKeyValuePair<?>)o).key &&
					(value != null ? value.equals(((IntKeyValuePair<?>)o).value) : ((IntKeyValuePair<?>)o).value == null);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// For example, key 2 with a null value hashes to 26.
		return key * 13 + (value == null ? 0 : value.hashCode());
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
