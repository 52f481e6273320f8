/*
 * Immutable progression of characters from first toward last by a signed step, iterated through
 * CharProgressionIterator. The constructor validates the step and derives last with
 * IntMath.nextStepValue. isEmpty, equals, hashCode and toString all branch on or use the sign of
 * step.
 */
package mobi.briderix.racing.android;

public class CharProgression implements Iterable<Character>, ConsoleCallback {
   public final char first;
   public final char last;
   public final int step;
   public static final Companion Companion = new Companion(null);

   public CharProgression(char start, char endInclusive, int step) {
      // A zero step is rejected. So is Integer.MIN_VALUE, because toString negates negative steps
      // and -Integer.MIN_VALUE overflows back to itself.
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      } else if (step == Integer.MIN_VALUE) {
         throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
      } else {
         this.first = start;
         // last is computed from start, endInclusive and step in int arithmetic and cast back to
         // char.
         this.last = (char)IntMath.nextStepValue(start, endInclusive, step);
         this.step = step;
      }
   }

   public final char getFirst() {
      return this.first;
   }

   public final char getLast() {
      return this.last;
   }

   @Override
   public CharIterator iterator() {
      return new CharProgressionIterator(this.first, this.last, this.step);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof CharProgression) {
         // All empty progressions are equal whatever their bounds or step, which hashCode matches
         // by returning -1 for every empty one.
         if (this.isEmpty() && ((CharProgression)other).isEmpty()) {
            return true;
         } else {
            CharProgression that = (CharProgression)other;
            return this.first == that.first && this.last == that.last && this.step == that.step;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
   }

   public boolean isEmpty() {
      // With a positive step the range is empty when first is after last, e.g. 'c' to 'a' step 1;
      // with a negative step it is empty when first is before last.
      if (this.step > 0) {
         return Comparisons.compare(this.first, this.last) > 0;
      } else {
         return Comparisons.compare(this.first, this.last) < 0;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder;
      int shownStep;
      // Ascending ranges print as a..c step 2 and descending ones as c downTo a step 2, always
      // showing the step's magnitude.
      if (this.step > 0) {
         builder = new StringBuilder();
         builder.append(this.first).append("..").append(this.last).append(" step ");
         shownStep = this.step;
      } else {
         builder = new StringBuilder();
         builder.append(this.first).append(" downTo ").append(this.last).append(" step ");
         shownStep = -this.step;
      }

      return builder.append(shownStep).toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }
}
