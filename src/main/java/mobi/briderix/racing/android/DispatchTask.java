/*
 * Runnable that, when run, passes its host and stored payload to Dispatcher4.deliver.
 */
package mobi.briderix.racing.android;

public final class DispatchTask implements Runnable {
   public final Dispatcher4 host;
   public final DataPayload payload;

   public DispatchTask(Dispatcher4 host, DataPayload payload) {
      this.host = host;
      this.payload = payload;
   }

   @Override
   public final void run() {
      Dispatcher4.deliver(this.host, this.payload);
   }
}
