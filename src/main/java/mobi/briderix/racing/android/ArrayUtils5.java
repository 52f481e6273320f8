/*
 * Static helpers for binary search over the first size elements of sorted primitive arrays and for
 * choosing array capacities, plus shared empty arrays.
 */
package mobi.briderix.racing.android;

public final class ArrayUtils5 {
  public static final Object[] EMPTY_OBJECTS = new Object[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final int[] EMPTY_INTS = new int[0];

  public static final int binarySearchInts(int[] array, int size, int value) {
    Checks2.requireParameterNotNull(array, "array");
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      // Using >>> 1 keeps the midpoint correct even when lo + hi overflows int.
      int mid = (lo + hi) >>> 1;
      int midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }

    // On a miss this returns the bitwise complement of the insertion point, which is always
    // negative; e.g. searching 5 in [1, 3, 7] ends with lo = 2 and returns -3.
    return ~lo;
  }

  public static final int binarySearchLongs(long[] array, int size, long value) {
    Checks2.requireParameterNotNull(array, "array");
    int lo = 0;
    int hi = size - 1;

    while (lo <= hi) {
      int mid = (lo + hi) >>> 1;
      long midVal = array[mid];

      if (midVal < value) {
        lo = mid + 1;
      } else if (midVal > value) {
        hi = mid - 1;
      } else {
        return mid;
      }
    }

    return ~lo;
  }

  public static final boolean equalObjects(Object a, Object b) {
    return Checks2.areEqual(a, b);
  }

  public static final int idealByteArraySize(int need) {
    int i = 4;
    while (i < 32) {
      // Candidate sizes are powers of two minus 12: 4, 20, 52 and so on; e.g. need 30 passes 4 and
      // 20 and returns 52.
      int limit = (1 << i) - 12;
      if (need <= limit) {
        return limit;
      }
      i++;
    }
    // A need larger than every candidate is returned unchanged.
    return need;
  }

  public static final int idealIntArraySize(int need) {
    // Converts to bytes and back; e.g. need 5 becomes 20 bytes, which maps to 20, and 20 / 4 gives
    // 5.
    return idealByteArraySize(need * 4) / 4;
  }

  public static final int idealLongArraySize(int need) {
    return idealByteArraySize(need * 8) / 8;
  }
}
