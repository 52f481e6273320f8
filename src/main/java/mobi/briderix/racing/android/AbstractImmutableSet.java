/*
 * Supplies set behaviour for the immutable collection base. Equality is checked by size and
 * membership against any Set, and the hash comes from HashUtils.hashSum. A list view is built from
 * toArray() on first request and kept in a field.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public abstract class AbstractImmutableSet<E> extends AbstractImmutableCollection<E>
    implements Set<E> {

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof Set) {
      Set<?> that = (Set<?>) object;
      try {
        // Equal sizes plus containsAll mean equal sets. A contains check that throws
        // NullPointerException or ClassCastException yields false instead of propagating.
        return this.size() == that.size() && this.containsAll(that);
      } catch (NullPointerException ignored) {
        return false;
      } catch (ClassCastException ignored) {
        return false;
      }
    }
    return false;
  }

  /** Builds the list view on first use and caches it. */
  @Override
  public AbstractImmutableList asList() {
    AbstractImmutableList list = cachedImmutableSet;
    if (list == null) {
      return cachedImmutableSet = createImmutableSet();
    }
    return list;
  }

  @Override
  public final int hashCode() {
    return HashUtils.hashSum(this);
  }

  public transient AbstractImmutableList cachedImmutableSet;

  public AbstractImmutableList createImmutableSet() {
    Object[] array = toArray();
    return AbstractImmutableList.asImmutableList(array, array.length);
  }

}
