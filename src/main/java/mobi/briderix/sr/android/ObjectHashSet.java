/*
 * A hash set with open addressing and linear probing over a power-of-two table, indexed by mixing
 * each hash and masking it. Adding grows the table by doubling once size reaches the load
 * threshold. Removing shifts later entries back into the gap, with no deletion markers. Null items
 * throw, because add and remove call hashCode on them.
 */
package mobi.briderix.sr.android;

import mobi.briderix.racing.android.PowerOfTwos;

public final class ObjectHashSet<T> {
  public final float loadFactor;
  public int mask;
  public int threshold;
  public int size;
  public T[] table;

  public ObjectHashSet() {
    this(16 , 0.75F);
  }

  public ObjectHashSet(final int capacity) {
    this(capacity, 0.75F);
  }

  public ObjectHashSet(final int capacity, final float loadFactor) {
    this.loadFactor = loadFactor;
    // mask = size - 1 only reaches every slot when size is a power of two, which this rounding is
    // relied on to give.
    final int size = PowerOfTwos.roundUpToPowerOfTwo(capacity);
    mask = size - 1;
    threshold = (int) (loadFactor * size);
    table = (T[]) new Object[size];
  }

  /**
   * Multiplies the hash to spread it, then folds the high 16 bits into the low ones, because the
   * mask keeps only low bits.
   */
  public static int mix(final int hash) {
    final int h = hash * -1640531527;
    return h ^ h >>> 16;
  }

  /**
   * Probes from the home slot until it finds an equal item, which returns false, or an empty slot.
   * With the defaults, 16 slots and a threshold of 12, the 12th add doubles the table to 32.
   */
  public boolean add(final T item) {
    final T[] table = this.table;
    final int mask = this.mask;
    int index = mix(item.hashCode()) & mask;
    T existing = table[index];
    if (existing != null) {
      if (existing.equals(item)) {
        return false;
      }

      while ((existing = table[index = index + 1 & mask]) != null) {
        if (existing.equals(item)) {
          return false;
        }
      }
    }

    table[index] = item;
    if (++size >= threshold) {
      rehash();
    }

    return true;
  }

  public Object[] getTable() {
    return table;
  }

  /**
   * Scans the old table downward from its end and stops after size entries are found, placing each
   * one by linear probing under the new mask.
   */
  public void rehash() {
    final T[] table = this.table;
    final int capacity = table.length;
    final int newCapacity = capacity << 1;
    final int mask = newCapacity - 1;
    final T[] newTable = (T[]) new Object[newCapacity];
    int j = capacity;
    for (int n = size; n-- != 0;) {
      while (true) {
        if (table[--j] != null) {
          int position = mix(table[j].hashCode()) & mask;
          if (newTable[position] != null) {
            while (newTable[position = position + 1 & mask] != null) {}
          }

          newTable[position] = table[j];
          break;
        }
      }
    }

    this.mask = mask;
    threshold = (int) (newCapacity * loadFactor);
    this.table = newTable;
  }

  public boolean remove(final T item) {
    final T[] table = this.table;
    final int mask = this.mask;
    int index = mix(item.hashCode()) & mask;
    T existing = table[index];
    if (existing == null) {
      return false;
    } else if (existing.equals(item)) {
      return shiftBack(index, table, mask);
    } else {
      while (true) {
        index = index + 1 & mask;
        existing = table[index];
        if (existing == null) {
          return false;
        }

        if (existing.equals(item)) {
          return shiftBack(index, table, mask);
        }
      }
    }
  }

  /**
   * Backward-shift delete: it walks on from the gap until the next empty slot. An entry moves into
   * the gap when its home slot lies cyclically outside the range (last, pos], because leaving it
   * there would break its probe chain. The last gap is then nulled.
   */
  public boolean shiftBack(int pos, final T[] table, final int mask) {
    --this.size;

    while (true) {
      int last = pos;

      while (true) {
        pos = pos + 1 & mask;

        T current;
        if ((current = table[pos]) == null) {
          table[last] = null;
          return true;
        }

        int slot = mix(current.hashCode()) & mask;
        if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
          table[last] = current;
          break;
        }
      }
    }
  }
}
