/*
 * Task that, when executed, resets the service of its connection's owner, sets the owner's session
 * to null and marks the owner inactive, in that order.
 */
package mobi.briderix.racing.android;

public final class ResetStateTask extends CallbackRunnable {
   public final ServiceConnectionImpl3 state;

   public ResetStateTask(ServiceConnectionImpl3 state) {
      super();
      this.state = state;
   }

   @Override
   public final void execute() {
      ServiceManager.resetService(this.state.owner);
      ServiceManager.setSession(this.state.owner, null);
      ServiceManager.setActive(this.state.owner, false);
   }
}
