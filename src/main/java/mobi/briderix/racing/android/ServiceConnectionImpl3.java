/*
 * An Android ServiceConnection that logs each connect and disconnect and hands the follow-up work
 * to its owner's handler. A new binder is wrapped in a ServiceBinderConnection, and a disconnect
 * posts a ResetStateTask.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl3 implements ServiceConnection {

    public final ServiceManager owner;

    public ServiceConnectionImpl3(ServiceManager owner, ServiceConnectionMarker marker) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceManager.getLogger(owner)
                .debug("ServiceConnectionImpl.onServiceConnected(%s)", name);

        ServiceBinderConnection binder = new ServiceBinderConnection(this, service);
        // Posted rather than run in place, so the binder is handled from the owner's handler
        // instead of inside this callback.
        owner.getHandler()
                .post(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceManager.getLogger(owner)
                .debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);

        ResetStateTask resetState = new ResetStateTask(this);
        owner.getHandler()
                .post(resetState);
    }
}
