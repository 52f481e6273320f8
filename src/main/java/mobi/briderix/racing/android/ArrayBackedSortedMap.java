/*
 * A map that keeps its smallest entries in a sorted list of at most arrayCapacity items and the
 * rest in a TreeMap, both ordered by the keys' compareTo. Lookups binary-search the list first and
 * then fall back to the overflow map. Puts and removes keep every list key below every overflow
 * key. An insert into a full list spills the list's largest entry, and a removal refills the list
 * from the smallest overflow entry. Both stores start as shared empty collections and are replaced
 * by real ones on the first write. After makeImmutable, each mutator throws
 * UnsupportedOperationException through ensureMutable.
 */
package mobi.briderix.racing.android;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Sorted map that keeps up to arrayCapacity entries in a sorted list and
 * the remaining ones in an overflow tree map.
 */
public class ArrayBackedSortedMap extends AbstractMap {

	/**
	 * Set once by makeImmutable and never cleared; ensureMutable checks it before each write.
	 */
	public boolean immutable;
	public volatile MapEntrySet entrySetCache;
	public final int arrayCapacity;
	/**
	 * Starts as Collections.emptyList(), which cannot be written to, and becomes an ArrayList on
	 * the first put whose key is not already in the list.
	 */
	public List arrayEntries;
	/**
	 * Holds only keys larger than every list key; it stays Collections.EMPTY_MAP until
	 * getOverflowMap installs a TreeMap.
	 */
	public Map overflowEntries;
	/**
	 * Descending view of the overflow TreeMap, kept in step with it by getOverflowMap and
	 * makeImmutable.
	 */
	public Map descendingOverflow;

	public ArrayBackedSortedMap(int arrayCapacity, AccessMarker marker) {
		this.arrayCapacity = arrayCapacity;
		this.arrayEntries = Collections.emptyList();
		this.overflowEntries = Collections.EMPTY_MAP;
		this.descendingOverflow = this.overflowEntries;
	}

	public static Object removeEntryAt(ArrayBackedSortedMap map, int index) {
		return map.removeArrayEntry(index);
	}

	public static List arrayEntriesOf(ArrayBackedSortedMap map) {
		return map.arrayEntries;
	}

	public static Map overflowEntriesOf(ArrayBackedSortedMap map) {
		return map.overflowEntries;
	}

	public static void checkMutable(ArrayBackedSortedMap map) {
		map.ensureMutable();
	}

	@Override
	public final void clear() {
		ensureMutable();
		if (!this.arrayEntries.isEmpty()) {
			this.arrayEntries.clear();
		}

		if (!this.overflowEntries.isEmpty()) {
			this.overflowEntries.clear();
		}

	}

	@Override
	public final boolean containsKey(Object key) {
		// Keys must be Comparable or the cast throws ClassCastException; a null key throws
		// NullPointerException in binarySearch once the list is non-empty.
		Comparable comparableKey = (Comparable) key;
		return this.binarySearch(comparableKey) >= 0 || this.overflowEntries
				.containsKey(comparableKey);
	}

	public void makeImmutable() {
		if (!this.immutable) {
			// The list itself is not wrapped; only the immutable flag checked in ensureMutable
			// blocks writes to it.
			this.overflowEntries = this.overflowEntries.isEmpty() ? Collections.EMPTY_MAP
					: Collections.unmodifiableMap(this.overflowEntries);
			this.descendingOverflow = this.descendingOverflow.isEmpty()
					? Collections.EMPTY_MAP
					: Collections.unmodifiableMap(this.descendingOverflow);
			this.immutable = true;
		}
	}

	@Override
	public final Set entrySet() {
		if (this.entrySetCache == null) {
			this.entrySetCache = new MapEntrySet(this, null);
		}

		return this.entrySetCache;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof ArrayBackedSortedMap)) {
			return super.equals(o);
		} else {
			ArrayBackedSortedMap other = (ArrayBackedSortedMap) o;
			int size = this.size();
			if (size != other.size()) {
				return false;
			} else {
				// When both maps hold the same number of list entries, positions line up, so the
				// entries are compared pairwise and then the overflow maps are compared; otherwise
				// the generic entry-set comparison decides.
				int arrayEntryCount = this.getArrayEntryCount();
				if (arrayEntryCount == other.getArrayEntryCount()) {
					for (int i = 0; i < arrayEntryCount; ++i) {
						if (!this.getArrayEntry(i).equals(other.getArrayEntry(i))) {
							return false;
						}
					}

					if (arrayEntryCount != size) {
						return this.overflowEntries.equals(other.overflowEntries);
					} else {
						return true;
					}
				} else {
					return this.entrySet().equals(other.entrySet());
				}
			}
		}
	}

	@Override
	public final Object get(Object key) {
		Comparable comparableKey = (Comparable) key;
		int index = this.binarySearch(comparableKey);
		return index >= 0 ? ((SmallEntry) this.arrayEntries
				.get(index)).getValue() : this.overflowEntries.get(comparableKey);
	}

	@Override
	public final int hashCode() {
		int arrayEntryCount = this.getArrayEntryCount();
		int result = 0;

		int i;
		for (i = 0; i < arrayEntryCount; ++i) {
			result += ((SmallEntry) this.arrayEntries.get(i)).hashCode();
		}

		if (this.overflowEntries.size() > 0) {
			result += this.overflowEntries.hashCode();
		}

		return result;
	}

	public final int getArrayEntryCount() {
		return this.arrayEntries.size();
	}

	public final Iterable getOverflowEntries() {
		return this.overflowEntries.isEmpty() ? EmptyIterables
				.getEmptyIterable() : this.overflowEntries.entrySet();
	}

	public final Object putEntry(Comparable key, Object value) {
		ensureMutable();
		int index = binarySearch(key);
		if (index >= 0) {
			return ((SmallEntry) this.arrayEntries.get(index)).setValue(value);
		} else {
			this.ensureMutable();
			// Replaces the initial unwritable empty list, presized to the capacity, since the list
			// never grows beyond it.
			if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
				int size = this.arrayCapacity;
				this.arrayEntries = new ArrayList<Object>(size);
			}

			// Turns the negative search result into the insertion point, so -4 becomes 3.
			index = -(index + 1);
			// A key that sorts past the list's capacity belongs among the overflow keys. With
			// capacity 2 and list keys [1, 2], key 7 gives insertion point 2 and goes to the
			// TreeMap, where it also replaces an existing value.
			if (index >= this.arrayCapacity) {
				return this.getOverflowMap().put(key, value);
			} else {
				// A full list moves its last entry into the overflow map.
				if (this.arrayEntries.size() == this.arrayCapacity) {
					// With capacity 2 and list keys [1, 3], putting 2 gives insertion point 1, so
					// 3 moves to the overflow map and the list becomes [1, 2].
					SmallEntry lastEntry = (SmallEntry) this.arrayEntries
							.remove(this.arrayCapacity - 1);
					this.getOverflowMap().put(lastEntry.getComparableKey(), lastEntry.getValue());
				}

				this.arrayEntries.add(index, new SmallEntry(this, key, value));
				return null;
			}
		}
	}

	public final Map.Entry getArrayEntry(int index) {
		return (Map.Entry) this.arrayEntries.get(index);
	}

	@Override
	public final Object put(Object key, Object value) {
		return this.putEntry((Comparable) key, value);
	}

	public final boolean isImmutable() {
		return this.immutable;
	}

	@Override
	public final Object remove(Object key) {
		ensureMutable();
		Comparable comparableKey = (Comparable) key;
		int index = binarySearch(comparableKey);
		return index >= 0 ? this.removeArrayEntry(index)
						  : (this.overflowEntries.isEmpty() ? null
								  : this.overflowEntries.remove(comparableKey));
	}

	/**
	 * Returns the index of the key in the sorted list, or -(insertion point + 1).
	 */
	public final int binarySearch(Comparable key) {
		// Checking the last key first answers appends and last-key hits in one comparison. With
		// keys [2, 5, 9], key 12 returns -(2 + 2) = -4, which is insertion point 3.
		int high = this.arrayEntries.size() - 1;
		int low = 0;
		int mid;
		if (high >= 0) {
			mid = key.compareTo(
					((SmallEntry) this.arrayEntries.get(high)).getComparableKey());
			if (mid > 0) {
				return -(high + 2);
			}

			if (mid == 0) {
				return high;
			}
		}

		// With keys [2, 5, 9], key 4 first narrows high to 0 and then raises low to 1, returning
		// -2, which is insertion point 1.
		while (low <= high) {
			mid = (low + high) / 2;
			int cmp = key.compareTo(
					((SmallEntry) this.arrayEntries.get(mid)).getComparableKey());
			if (cmp < 0) {
				high = mid - 1;
			} else {
				if (cmp <= 0) {
					return mid;
				}

				low = mid + 1;
			}
		}

		return -(low + 1);
	}

	@Override
	public final int size() {
		return this.arrayEntries.size() + this.overflowEntries.size();
	}

	public final Object removeArrayEntry(int index) {
		ensureMutable();
		Object oldValue = ((SmallEntry) this.arrayEntries.remove(index)).getValue();
		// Refill the list with the smallest overflow entry.
		if (!this.overflowEntries.isEmpty()) {
			// TreeMap iterates in ascending order, so the first entry holds the smallest overflow
			// key. That key exceeds every list key, so it can be appended without breaking the
			// sort order.
			Iterator it = this.getOverflowMap().entrySet().iterator();
			Map.Entry mapEntry = (Map.Entry) it.next();
			this.arrayEntries.add(new SmallEntry(this, (Comparable) mapEntry.getKey(),
					mapEntry.getValue()));
			it.remove();
		}

		return oldValue;
	}

	public final SortedMap getOverflowMap() {
		this.ensureMutable();
		// Lazily replaces the shared empty map; the instanceof check keeps an emptied TreeMap in
		// place instead of allocating a new one.
		if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
			this.overflowEntries = new TreeMap();
			this.descendingOverflow = ((TreeMap) this.overflowEntries).descendingMap();
		}

		return (SortedMap) this.overflowEntries;
	}

	public final void ensureMutable() {
		if (this.isImmutable()) {
			throw new UnsupportedOperationException();
		}
	}
}
