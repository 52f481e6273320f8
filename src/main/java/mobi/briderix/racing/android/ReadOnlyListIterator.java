package mobi.briderix.racing.android;

import java.util.ListIterator;

/**
 * A {@link ListIterator} that forbids modifications.
 */
public abstract class ReadOnlyListIterator
    extends ReadOnlyIterator5
    implements ListIterator {

  /**
   * Throws an {@link UnsupportedOperationException}.
   */
  @Override
  @Deprecated
  public final void add(final Object element) {
    // final, so subclasses cannot turn adding back on. set below is locked the same way.
    throw new UnsupportedOperationException();
  }

  /**
   * Throws an {@link UnsupportedOperationException}.
   */
  @Override
  @Deprecated
  public final void set(final Object element) {
    throw new UnsupportedOperationException();
  }

}
