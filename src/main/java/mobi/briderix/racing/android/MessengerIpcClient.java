/*
 * Process-wide client that numbers outgoing requests and hands them to a ServiceConnector queue,
 * returning a Flow from each request's completion source. Both send methods take the next id and
 * then enqueue. getInstance creates the single instance lazily, running IpcSetup.initialize first
 * and giving it a one-thread scheduled executor.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
   public static MessengerIpcClient instance;
   public final Context appContext;
   public final ScheduledExecutorService executor;
   public ServiceConnector queue = new ServiceConnector(this, null);
   public int messageCounter = 1;

   public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
      this.executor = executor;
      // Keeps the application context instead of the one passed in, so the singleton holds no
      // reference to a shorter-lived context.
      this.appContext = context.getApplicationContext();
   }

   public final Flow sendRequest(int what, Bundle data) {
      return this.enqueue(new OneWayRequestResult(this.nextMessageId(), what, data));
   }

   public final Flow sendMessage(int what, Bundle data) {
      return this.enqueue(new DataBundleRequest(this.nextMessageId(), what, data));
   }

   public final synchronized int nextMessageId() {
      // Synchronized so concurrent senders get distinct ids. Ids start at 1 and go up by one per
      // request.
      return this.messageCounter++;
   }

   public final synchronized Flow enqueue(ResponseHandlerBase request) {
      // Logs each queued request only when the tag is loggable at that level.
      if (Log.isLoggable("MessengerIpcClient", 3)) {
         Log.d("MessengerIpcClient", "Queueing " + request);
      }

      // A connector that no longer accepts requests is replaced by a fresh one
      if (!this.queue.offer(request)) {
         this.queue = new ServiceConnector(this, null);
         this.queue.offer(request);
      }

      return request.completionSource.getTask();
   }

   public static Context getAppContext(MessengerIpcClient client) {
      return client.appContext;
   }

   public static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
      return client.executor;
   }

   public static synchronized MessengerIpcClient getInstance(Context context) {
      if (instance == null) {
         // Runs only on the first call, before the instance exists.
         IpcSetup.initialize();
         instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
      }

      return instance;
   }
}
