/*
 * Bridges connection callbacks to a ConnectionListener3, reposting connect, disconnect, error and
 * message callbacks onto the libGDX application thread with Gdx.app.postRunnable. onReady and
 * onNetworkChanged do nothing, and isEnabled always reports false.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

public class ListenerBridge extends AbstractDefaultItem implements ConnectionListener {
   public final ConnectionListener3 listener;

   public ListenerBridge(ConnectionListener3 listener) {
      // A null listener is refused here, so the posted runnables never meet a null listener.
      if (listener == null) {
         throw new IllegalArgumentException("listner cannot be null");
      } else {
         this.listener = listener;
      }
   }

   @Override
   public void onConnected() {
      Gdx.app.postRunnable(new Runnable() {
         @Override
         public void run() {
            ListenerBridge.this.listener.onConnected();
         }
      });
   }

   @Override
   public void onDisconnected() {
      Gdx.app.postRunnable(new Runnable() {
         @Override
         public void run() {
            ListenerBridge.this.listener.onDisconnected();
         }
      });
   }

   @Override
   public void onReady() {
   }

   @Override
   public void onNetworkChanged(boolean connected) {
   }

   @Override
   public void onError(final Exception exc) {
      // ValueTask carries the exception into the runnable, which reads it back as this.value.
      Gdx.app.postRunnable(new ValueTask<Exception>(exc) {
         @Override
         public void run() {
            ListenerBridge.this.listener.onError(this.value);
         }
      });
   }

   @Override
   public void addListener(final Packet packet) {
      // Pending packets are dropped without delivery; a delivered packet is released in the same
      // posted task, right after onMessage returns.
      if (!packet.isPending()) {
         Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
               ListenerBridge.this.listener.onMessage(packet);
               packet.release();
            }
         });
      }
   }

   @Override
   public boolean isEnabled() {
      return false;
   }
}
