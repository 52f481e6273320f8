/*
 * Yields ints from start toward end in step increments and stops after returning end itself.
 */
package mobi.briderix.racing.android;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
   
   public final int end;
   public final int step;
   public boolean hasMore;
   public int next;
   
   public IntRangeIterator(int start, int end, int step) {
      this.step = step;
      this.end = end;
      // An empty range, for example start 5, end 3, step 1, sets hasMore false and next to end, so
      // the first nextInt throws.
      this.hasMore = step > 0 ? start <= end : start >= end;
      this.next = this.hasMore ? start : end;
   }
   
   @Override
   public int nextInt() {
      int value = this.next;
      // The end is detected only when next equals end exactly. For 1 to 3 with step 1 this yields
      // 1, 2, 3 and clears hasMore while returning 3.
      if (this.next == this.end) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         } else {
            this.hasMore = false;
         }
      } else {
         this.next += this.step;
      }
      return value;
   }
   
   @Override
   public boolean hasNext() {
      return this.hasMore;
   }
}
