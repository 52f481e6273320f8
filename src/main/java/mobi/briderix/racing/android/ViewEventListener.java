/*
 * Listener that passes each result to HeaderBar.handleResult for its owning bar; dispatch calls go
 * through EventDispatch with itself as the target.
 */
package mobi.briderix.racing.android;

public final class ViewEventListener implements ResultListener5 {
   public final HeaderBar owner;

   public ViewEventListener(HeaderBar owner) {
      this.owner = owner;
   }

   @Override
   public void dispatch(Object event, int code) {
      EventDispatch.dispatch(this, event, code);
   }

   @Override
   public final void onResult(Object result) {
      HeaderBar.handleResult(this.owner, result);
   }
}
