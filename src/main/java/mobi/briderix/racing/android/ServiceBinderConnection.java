/*
 * Runs once a service binder arrives. It converts the binder to an interface through the owner's
 * holder, stores it and marks the owner connected and no longer connecting. It then runs every
 * pending callback queued for that owner and empties the queue.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class ServiceBinderConnection extends CallbackRunnable {
    public final IBinder binder;
    public final ServiceConnectionImpl3 connection;
    
    public ServiceBinderConnection(final ServiceConnectionImpl3 connection, final IBinder binder) {
        this.binder = binder;
        this.connection = connection;
    }
    
    @Override
    public final void execute() {
        final IInterface service = (IInterface) ServiceManager.getHolder(this.connection.owner).asInterface(this.binder);
        ServiceManager.setService(this.connection.owner, service);
        ServiceManager.notifyConnected(this.connection.owner);
        ServiceManager.setConnecting(this.connection.owner, false);
        // Callbacks run only after the service is stored and the connecting flag is cleared, and
        // the list is cleared afterwards so they do not run a second time.
        for (Runnable runnable : (List<Runnable>) ServiceManager.getPendingCallbacks(this.connection.owner)) {
            runnable.run();
        }
        ServiceManager.getPendingCallbacks(this.connection.owner).clear();
    }
}
