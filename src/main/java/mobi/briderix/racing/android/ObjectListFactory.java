/*
 * Wraps a single value in a list built by ImmutableLists.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class ObjectListFactory {
  public static List asList(Object value) {
    return ImmutableLists.nonNullList(new Object[]{value});
  }
}
