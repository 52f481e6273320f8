/*
 * Lazy mapped view of another sequence: each next call pulls one source element and runs it
 * through the transformer. Every iterator starts a fresh source iterator, so the transformer runs
 * again on each pass and results are never cached.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements Enumerable<R> {
   public final Enumerable<T> source;
   public final UnaryFunction<T, R> transformer;

   /**
    * Both arguments are checked for null up front; the casts only narrow the wildcards and keep
    * the same objects.
    */
   public TransformingSequence(Enumerable<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
      Checks2.checkNotNullParameter(sequence, "sequence");
      Checks2.checkNotNullParameter(transformer, "transformer");
      this.source = (Enumerable<T>) sequence;
      this.transformer = (UnaryFunction<T, R>) transformer;
   }

   @Override
   public Iterator<R> iterator() {
      final class TransformingIterator implements Iterator<R>, ConsoleCallback {
         public final Iterator<T> iterator = TransformingSequence.getSource(TransformingSequence.this).iterator();

         @Override
         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         @Override
         public R next() {
            return (R) TransformingSequence.getTransformer(TransformingSequence.this).invoke(this.iterator.next());
         }

         @Override
         public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new TransformingIterator();
   }

   public static final Enumerable getSource(TransformingSequence sequence) {
      return sequence.source;
   }

   public static final UnaryFunction getTransformer(TransformingSequence sequence) {
      return sequence.transformer;
   }
}
