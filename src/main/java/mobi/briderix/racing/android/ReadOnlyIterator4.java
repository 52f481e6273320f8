/*
 * A base for byte iterators: next boxes nextByte into an Object, and remove always throws
 * UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

public abstract class ReadOnlyIterator4 implements ByteIterator {
  @Override
  public final Object next() {
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
