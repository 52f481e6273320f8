/*
 * Yields elements that the subclass's computeNext produces lazily; hasNext calls it at most once
 * per element, and the subclass ends the sequence by returning endOfData(). The state field tracks
 * the cycle: 2 means nothing is buffered, 1 means a value is held in nextValue, 3 means finished,
 * and 4 means computeNext is running.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jspecify.annotations.NullMarked;

@NullMarked
public abstract class LazyIterator implements Iterator {
  public Object nextValue;
  public int state = 2;

  public abstract Object computeNext();

  public final Object endOfData() {
    this.state = 3;
    return null;
  }

  @Override // java.util.Iterator
  public final boolean hasNext() {
    if (!(this.state != 4)) {
      throw new IllegalStateException();
    }
    if (this.state == 0) {
      throw new NullPointerException();
    }
    switch (this.state - 1) {
      case 0:
        return true;
      case 1:
      default:
        // The state is set to 4 first, so a hasNext call made from inside computeNext throws
        // instead of recursing. If computeNext called endOfData, the state is 3 afterwards and
        // stays 3.
        this.state = 4;
        this.nextValue = computeNext();
        if (this.state != 3) {
          this.state = 1;
          return true;
        }
        return false;
      case 2:
        return false;
    }
  }

  @Override // java.util.Iterator
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    this.state = 2;
    Object obj = this.nextValue;
    this.nextValue = null;
    return obj;
  }

  @Override // java.util.Iterator
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
