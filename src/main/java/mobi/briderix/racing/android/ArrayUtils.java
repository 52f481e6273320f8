/*
 * Static helpers that append to a manually sized array. They reuse the array while it has room and
 * otherwise copy it into a larger one.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Array;

public final class ArrayUtils {
  /**
   * Callers must keep the returned array, because it may be a new one. currentSize must not exceed
   * array.length.
   */
  public static int[] appendInt(int[] array, int currentSize, int element) {
    int[] newArray;
    if (currentSize + 1 > array.length) {
      newArray = new int[growCapacity(currentSize)];
      System.arraycopy(array, 0, newArray, 0, currentSize);
    } else {
      newArray = array;
    }
    newArray[currentSize] = element;
    return newArray;
  }

  public static <T> T[] appendObject(T[] array, int currentSize, T element) {
    Object[] newArray;
    if (currentSize + 1 > array.length) {
      // The new array gets the runtime component type of the old one, so the cast back to T[]
      // holds.
      newArray = (Object[]) Array.newInstance(array.getClass().getComponentType(), growCapacity(currentSize));
      System.arraycopy(array, 0, newArray, 0, currentSize);
    } else {
      newArray = array;
    }
    newArray[currentSize] = element;
    return (T[]) newArray;
  }

  /**
   * Small sizes jump straight to 8 and larger ones double: size 3 gives 8, and size 10 gives 20.
   */
  public static int growCapacity(int size) {
    if (size <= 4) {
      return 8;
    }
    return size * 2;
  }
}
