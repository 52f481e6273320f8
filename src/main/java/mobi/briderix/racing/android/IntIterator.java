package mobi.briderix.racing.android;

import java.util.Iterator;

/**
 * Iterator over ints that hands out primitive values through nextInt.
 */
public abstract class IntIterator implements Iterator<Integer> {

   public abstract int nextInt();

   @Override
   public final Integer next() {
      return Integer.valueOf(this.nextInt());
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
