/*
 * Task run once a service binder arrives: it stores the interface on the owning client, signals
 * connection, clears the connecting flag, then runs and empties the queued tasks.
 */
package mobi.briderix.racing.android;

public final class PendingRunnableFlusher
   extends mobi.briderix.racing.android.CallbackTask2
{
   public final android.os.IBinder binder;

   public final mobi.briderix.racing.android.ServiceConnectionImpl host;

   public PendingRunnableFlusher(mobi.briderix.racing.android.ServiceConnectionImpl host, android.os.IBinder binder)
   {
      this.binder = binder;
      this.host = host;
   }

   @Override
   public final void execute()
   {
      mobi.briderix.racing.android.ServiceClient.setService(host.owner, mobi.briderix.racing.android.ServiceStub.asInterface(binder));
      mobi.briderix.racing.android.ServiceClient.onConnected(host.owner);
      mobi.briderix.racing.android.ServiceClient.setConnecting(host.owner, false);
      // Queued tasks run in list order only after the service is set and connecting is false; if
      // one throws, the clear below is skipped and all tasks stay listed.
      for (Runnable task : mobi.briderix.racing.android.ServiceClient.getPendingTasks(host.owner))
      {
         task.run();
      }
      mobi.briderix.racing.android.ServiceClient.getPendingTasks(host.owner).clear();
   }
}
