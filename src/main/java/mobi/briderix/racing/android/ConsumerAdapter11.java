/*
 * Ignores the value it receives and, if the menu has a listener set, tells that listener a
 * selection happened.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter11 implements ResultListener5 {
   public final FirstShopMenu menu;

   public ConsumerAdapter11(FirstShopMenu menu) {
      this.menu = menu;
   }

   @Override
   public final void onResult(Object value) {
      if (this.menu.listener != null) {
         this.menu.listener.onSelect();
      }
   }
}
