/*
 * Adapts a ResultListener5 callback by passing each result, with the stored FirstShopMenu, to
 * FirstShopMenu.fireOnPrev.
 */
package mobi.briderix.racing.android;

public final class TargetDispatcher implements ResultListener5 {

   public final FirstShopMenu target;

   public TargetDispatcher(FirstShopMenu target) {
      this.target = target;
   }

   @Override
   public final void onResult(final Object object) {
      FirstShopMenu.fireOnPrev(target, object);
   }
}
