/*
 * Holds a single eagerly created Holder2 instance, shared through getInstance.
 */
package mobi.briderix.racing.android;

public final class SingletonHolder2 {
   public static final Holder2 instance = new Holder2();

   public static Holder2 getInstance() {
      return instance;
   }
}
