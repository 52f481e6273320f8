/*
 * Runs once a service binder arrives. It wraps the binder as the update service interface, stores
 * that on the connection's owner and marks the owner connected and no longer connecting. It then
 * runs each queued pending task in order and empties the queue.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;

import java.util.Iterator;

public final class BinderCallbackTask extends CallbackTask3 {
    public final ServiceConnectionImpl2 connection;
    public final IBinder binder;

    public BinderCallbackTask(ServiceConnectionImpl2 conn, IBinder binder) {
        super();
        this.connection = conn;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        AppUpdateService service = AppUpdateServiceStub.asInterface(this.binder);
        StateUtils.setService(this.connection.owner, service);
        StateUtils.notifyConnected(this.connection.owner);
        // Connecting is cleared before the queued tasks run, so they see a stored service and a
        // finished connection.
        StateUtils.setConnecting(this.connection.owner, false);
        Iterator iterator = StateUtils.getPendingTasks(this.connection.owner).iterator();

        while (iterator.hasNext()) {
            Runnable task = (Runnable) iterator.next();
            task.run();
        }

        // The queue is emptied only after every task has run, so a task that throws leaves the
        // queue uncleared.
        StateUtils.getPendingTasks(this.connection.owner).clear();
    }
}
