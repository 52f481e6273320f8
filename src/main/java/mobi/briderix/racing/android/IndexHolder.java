/*
 * Stores an int index that is fixed at construction and returned by getIndex.
 */
package mobi.briderix.racing.android;

public class IndexHolder {
   public final int index;

   public IndexHolder(int index) {
      this.index = index;
   }

   public int getIndex() {
      return this.index;
   }
}
