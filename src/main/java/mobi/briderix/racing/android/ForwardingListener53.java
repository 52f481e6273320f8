package mobi.briderix.racing.android;

/**
 * Result listener that ignores the result and calls onRegisterCar on the dialog's listener only
 * when the dialog accepts that listener as a valid back event; dispatch passes this listener to
 * EventDispatch.
 */
public final class ForwardingListener53 implements ResultListener5 {
   public final NumberOptionsDialog target;

   public ForwardingListener53(NumberOptionsDialog managerCloudStorageScreen) {
      target = managerCloudStorageScreen;
   }

   @Override
   public final void onResult(Object result) {
      if (this.target.isBackEventValid(this.target.listener)) {
         this.target.listener.onRegisterCar();
      }
   }

   @Override
   public void dispatch(Object o, int p) {
      EventDispatch.dispatch(this, o, p);
   }
}
