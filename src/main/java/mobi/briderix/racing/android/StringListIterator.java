/*
 * A read-only ListIterator of Strings over an UnmodifiableListView. The constructor opens a list
 * iterator at startIndex on the view's underlying list, and every navigation call passes through
 * to that iterator, casting the result to String. add, remove and set always throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package mobi.briderix.racing.android;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
  public final int startIndex;

  public final UnmodifiableListView list;

  public final ListIterator delegate;

  @Override
  public final void add(String element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  @Override
  public final String next() {
    // The cast throws ClassCastException if the underlying list holds an element that is not a
    // String.
    return (String)this.delegate.next();
  }

  @Override
  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  @Override
  public final String previous() {
    return (String)this.delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(String element) {
    throw new UnsupportedOperationException();
  }

  public StringListIterator(UnmodifiableListView list, int startIndex) {
    this.startIndex = startIndex;
    this.list = list;
    // An index below 0 or above the list size makes listIterator throw IndexOutOfBoundsException
    // here, as the List contract requires.
    this.delegate = UnmodifiableListView.getDelegate(this.list).listIterator(startIndex);
  }
}
