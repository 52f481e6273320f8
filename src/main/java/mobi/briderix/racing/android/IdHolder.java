/*
 * Minimal Identifiable that returns the id given at construction, unchanged.
 */
package mobi.briderix.racing.android;

public class IdHolder<T> implements Identifiable<T> {
   public final T id;

   public IdHolder(T id) {
      this.id = id;
   }

   @Override
   public T getId() {
      return this.id;
   }
}
