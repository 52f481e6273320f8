/*
 * Read-only list iterator over positions 0..size-1. Subclasses supply only get(index), and the
 * cursor sits between elements.
 */
package mobi.briderix.racing.android;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ReadOnlyListIterator3<E> {
  public final int size;
  public int index;

  /**
   * position may equal size. With size 3 and position 3 the iterator starts at the end: hasNext is
   * false, previous returns get(2), and previousIndex starts at 2.
   */
  public IndexedListIterator(int size, int position) {
    IndexChecks.checkPositionIndex(position, size, "index");
    this.size = size;
    this.index = position;
  }

  public abstract E get(int index);

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return get(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return get(--index);
  }

  @Override
  public final int previousIndex() {
    // At the start of the list this is -1, and hasPrevious is false.
    return index - 1;
  }
}
