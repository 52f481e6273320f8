/*
 * Abstract read-only ListIterator over elements read in sequence from a DexBuffer, starting at a
 * byte offset; subclasses decode one element per readAt call from the shared reader. Moving
 * forward reads at the reader's current offset. Moving back rescans from the start, because the
 * code locates elements only by reading forward. Every mutating operation throws
 * UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.dexbacked.DexBuffer;
import org.jf.dexlib2.dexbacked.DexReader;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator2<T> implements ListIterator<T> {
   public int index;
   public final int end;
   public final int start;
   public DexReader<? extends DexBuffer> source;

   public IndexedListIterator2(DexBuffer source, int start, int end) {
      this.source = source.readerAt(start);
      this.start = start;
      this.end = end;
   }

   public int size() {
      return this.source.dexBuf.getBuf().length;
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

   @Override
   public T previous() {
      // Rewinds to the start and reads forward up to the previous element.
      if (this.index <= 0) {
         throw new NoSuchElementException();
      }

      // The skipped elements are read only to advance the offset, so the cost grows with the
      // position. Saving the offset before the target element and restoring it afterwards leaves
      // index at target, so a following next() returns that same element again, as ListIterator
      // requires.
      int target = this.index - 1;
      this.source.setOffset(this.start);
      this.index = 0;

      while (this.index < target) {
         this.readAt(this.source, this.index++);
      }

      int offset = this.source.getOffset();
      T item = this.readAt(this.source, this.index);
      this.source.setOffset(offset);
      return item;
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

   public abstract T readAt(DexReader<? extends DexBuffer> section, int position);
}
