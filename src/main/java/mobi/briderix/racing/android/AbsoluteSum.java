/*
 * Stores the given integers and the sum of their absolute values, computed once at construction.
 */
package mobi.briderix.racing.android;

public class AbsoluteSum {
   public int[] values;
   public int absSum;

   public AbsoluteSum(int ... values) {
      this.values = values;

      for(int i : values) {
         this.absSum += Math.abs(i);
      }
   }
}
