package mobi.briderix.racing.android;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Reads elements one by one from a section positioned at start. index counts elements read and is
 * compared with end. start is only used as a source position, for cursorAt() and seek().
 */
public abstract class IndexedListIterator2<T> implements ListIterator<T> {
   public int index;
   public final int end;
   public final int start;
   public DexSection<? extends BufferReader> source;

   public IndexedListIterator2(BufferReader source, int start, int end) {
      this.source = source.cursorAt(start);
      this.start = start;
      this.end = end;
   }

   /**
    * Reports the size of the section, not end - start.
    */
   public int size() {
      return this.source.size();
   }

   @Override
   public void add(T x) {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean hasNext() {
      return this.index < this.end;
   }

   @Override
   public boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public T next() {
      if (this.index >= this.end) {
         throw new NoSuchElementException();
      } else {
         return this.readAt(this.source, this.index++);
      }
   }

   @Override
   public int nextIndex() {
      return this.index;
   }

   /**
    * Each call re-reads every element before the target, so walking backwards through n elements
    * costs O(n²) reads.
    */
   @Override
   public T previous() {
      // Rewinds to the start and reads forward up to the previous element.
      int target = this.index - 1;
      this.source.seek(this.start);
      this.index = 0;

      while (this.index < target) {
         this.readAt(this.source, this.index++);
      }

      return this.readAt(this.source, this.index++);
   }

   @Override
   public int previousIndex() {
      return this.index - 1;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void set(T x) {
      throw new UnsupportedOperationException();
   }

   public abstract T readAt(DexSection<? extends BufferReader> section, int position);
}
