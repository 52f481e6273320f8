/*
 * Adapts a GarageScreen to ResultListener5. onResult calls GarageScreen.onNormalClick with the
 * held screen and the value, and dispatch forwards to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener8 implements ResultListener5 {
   public final GarageScreen holder;

   public DelegatingListener8(GarageScreen owner) {
      this.holder = owner;
   }

   @Override
   public void dispatch(Object obj, int method) {
      EventDispatch.dispatch(this, obj, method);
   }

   @Override
   public final void onResult(Object value) {
      GarageScreen.onNormalClick(this.holder, value);
   }
}
