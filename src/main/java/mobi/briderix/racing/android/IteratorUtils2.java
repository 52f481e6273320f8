/*
 * Compares two iterators pairwise with ObjectHelper2.equal. It returns true only when every pair
 * matches and both iterators run out together.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class IteratorUtils2 {
  public static boolean sameElements(Iterator<?> a, Iterator<?> b) {
    while (a.hasNext()) {
      if (!b.hasNext()) {
        return false;
      }
      if (!ObjectHelper2.equal(a.next(), b.next())) {
        return false;
      }
    }
    return !b.hasNext();
  }
}
