/*
 * Keeps a listener in an AtomicReference. notifyListener reads it once into a local, so clearing
 * the reference between the check and the call has no effect, and calls deliverNotification on it
 * when it is non-null.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerHolder2 {
   public final AtomicReference mListener = new AtomicReference();

   public final void notifyListener() {
      Notifier listener = (Notifier)this.mListener.get();
      if(listener != null) {
         listener.deliverNotification();
      }

   }
}
