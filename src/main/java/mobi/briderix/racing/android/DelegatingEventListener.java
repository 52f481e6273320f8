/*
 * A Completable whose subscription hands each listener straight to the wrapped EventHandler, which
 * then drives it.
 */
package mobi.briderix.racing.android;

public final class DelegatingEventListener extends Completable {
   public final EventHandler delegate;

   public DelegatingEventListener(EventHandler delegate) {
      this.delegate = delegate;
   }

   @Override
   public void subscribeActual(ResponseListener l) {
      this.delegate.handle(l);
   }
}
