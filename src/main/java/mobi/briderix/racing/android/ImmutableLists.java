/*
 * Copies the array into a list behind a read-only view. The first null element throws
 * NullPointerException, and so does a null array.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
  public static List nonNullList(Object[] array) {
    List arrayList = new ArrayList(array.length);
    for (Object obj : array) {
      Objects.requireNonNull(obj);
      arrayList.add(obj);
    }
    return Collections.unmodifiableList(arrayList);
  }
}
