/*
 * Static factory that wraps the given array in a new ArrayIterator.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class ArrayIterators {
  public static final <T> Iterator<T> iteratorOf(T[] array) {
    return new ArrayIterator<T>(array);
  }
}
