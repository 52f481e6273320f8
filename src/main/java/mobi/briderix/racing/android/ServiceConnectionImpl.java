/*
 * Receives the service connect and disconnect callbacks, logs each through the owner's logger, and
 * moves the follow-up work onto the owner's handler as a posted runnable.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final RemoteServiceBinding owner;

    public ServiceConnectionImpl(RemoteServiceBinding owner2, BindingToken token) {
        this.owner = owner2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        RemoteServiceBinding.getLogger(this.owner).info("ServiceConnectionImpl.onServiceConnected(%s)", name);
        // Connection work runs later on the handler's thread, with this connection and the binder,
        // rather than inside the callback.
        PendingRunnableFlusher runnable = new PendingRunnableFlusher(this, service);
        this.owner.getHandler().post(runnable);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        RemoteServiceBinding.getLogger(this.owner).info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        // Disconnect cleanup is posted as well, so it runs after any connection work already
        // queued on the same handler.
        CleanupAction runnable = new CleanupAction(this);
        this.owner.getHandler().post(runnable);
    }
}
