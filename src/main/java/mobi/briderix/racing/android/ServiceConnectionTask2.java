/*
 * Runnable that finishes binding a ServiceConnector under the owner's lock: it wraps the binder in
 * a BinderServiceProxy, sets the owner's state to 2 and calls onConnected, or reports error code 0
 * when the binder is null or the proxy fails.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectionTask2 implements Runnable {
    public final ServiceConnector owner;
    public final IBinder binder;

    public ServiceConnectionTask2(ServiceConnector owner, IBinder binder) {
        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            if (binder != null) {
                try {
                    owner.service = new BinderServiceProxy(binder);
                } catch (RemoteException e) {
                    // A failed proxy leaves the state unchanged and onConnected uncalled.
                    owner.notifyError(0, e.getMessage());
                    return;
                }
                owner.state = 2;
                owner.onConnected();
                return;
            }
            owner.notifyError(0, "Null service connection");
        }
    }
}
