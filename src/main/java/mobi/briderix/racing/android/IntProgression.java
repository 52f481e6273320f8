/*
 * Describes an arithmetic int sequence by its first value, last value and non-zero step, and hands
 * iteration to IntRangeIterator. The constructor checks the step and stores the last value that
 * IntMath.nextStepValue derives. Equality, hashing and emptiness all go by the three stored
 * fields, and every empty progression counts as equal to every other.
 */
package mobi.briderix.racing.android;

/**
 * Int progression from first towards last by step. A negative step counts downward.
 */
public class IntProgression implements Iterable<Integer> {
   public final int first;
   public final int last;
   public final int step;

   /**
    * Step zero is refused because the sequence would never advance; Integer.MIN_VALUE is refused
    * because negating it overflows back to itself.
    */
   public IntProgression(int start, int endInclusive, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if (step == Integer.MIN_VALUE) {
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.first = start;
         // last comes from IntMath.nextStepValue, so it can differ from endInclusive.
         this.last = IntMath.nextStepValue(start, endInclusive, step);
         this.step = step;
      }
   }

   public final int getFirst() {
      return this.first;
   }

   public final int getLast() {
      return this.last;
   }

   public final int getStep() {
      return this.step;
   }

   @Override
   public IntIterator iterator() {
      // Each call builds a fresh iterator, so loops over the same progression run independently.
      return new IntRangeIterator(this.first, this.last, this.step);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof IntProgression) {
         // Two empty progressions are equal whatever their bounds, e.g. 2..1 and 9..0.
         if (this.isEmpty() && ((IntProgression)other).isEmpty()) {
            return true;
         } else {
            IntProgression that = (IntProgression)other;
            return this.first == that.first && this.last == that.last && this.step == that.step;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Every empty progression hashes to -1 to stay consistent with equals; otherwise 1..3 step 1
      // gives (1*31+3)*31+1 = 1055.
      return this.isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
   }

   public boolean isEmpty() {
      // Empty when the bounds run against the step direction, e.g. 2 to 1 with step 1.
      if (this.step > 0) {
         return this.first > this.last;
      } else {
         return this.first < this.last;
      }
   }

   @Override
   public String toString() {
      if (this.step > 0) {
         return this.first + ".." + this.last + " step " + this.step;
      } else {
         // A negative step prints as its magnitude: 10 down to 0 with step -2 reads "10 downTo 0
         // step 2".
         return this.first + " downTo " + this.last + " step " + -this.step;
      }
   }
}
