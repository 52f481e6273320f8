/*
 * Abstract list iterator whose add and set are final and always throw
 * UnsupportedOperationException, so subclasses cannot make them modify anything.
 */
package mobi.briderix.racing.android;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator4<E> extends ReadOnlyIterator3<E> implements ListIterator<E> {
  
  public ReadOnlyListIterator4() {
  }
  
  @Override
  @Deprecated
  public final void add(E object) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  @Deprecated
  public final void set(E object) {
    throw new UnsupportedOperationException();
  }
}
