/*
 * Android ServiceConnection that binds once to the service described by a ServiceRequest and
 * relays connect and disconnect callbacks to every client connection registered in its map.
 * Binding and unbinding go through the owner's connection tracker and context, and connect and
 * disconnect run under the owner's lock. state starts at 2, becomes 3 when bindService starts, 1
 * once connected, and returns to 2 on a failed bind, disconnect, dead binding or unbindService.
 * binder and componentName hold the values from the latest callback, with binder null after a
 * disconnect.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceBinderConnection2
        implements ServiceConnection, MarkerInterface6
{
    public final ServiceRequest request;
    public final ServiceOwner owner;

    /**
     * Maps each client connection to the connection that receives callbacks; adding the same key
     * again replaces its value.
     */
    public final Map connections;
    public int state;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;

    public ServiceBinderConnection2(ServiceOwner owner, ServiceRequest request) {
        this.owner = owner;
        this.request = request;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void bindService(String str, Executor executor) {
        this.state = 3;
        ServiceRequest serviceRequest = request;
        // The current VM policy is saved so the finally block restores it; on Android S and later
        // it is relaxed only to permit unsafe intent launches during the bind call.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (SdkVersions.isAtLeastS()) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(vmPolicy);
            builder.permitUnsafeIntentLaunch();
            StrictMode.setVmPolicy(builder.build());
        }
        try {
            this.bound = ServiceOwner.getConnectionTracker(owner).bind(ServiceOwner.getContext(owner), str, serviceRequest.toIntent(ServiceOwner.getContext(owner)), this, 4225, executor);
            if (bound) {
                // A successful bind posts message 1 keyed on the request after the owner's bind
                // timeout; onServiceConnected, onServiceDisconnected and unbindService remove it.
                Message obtainMessage = ServiceOwner.getHandler(owner).obtainMessage(1, serviceRequest);
                ServiceOwner.getHandler(owner).sendMessageDelayed(obtainMessage, ServiceOwner.getBindTimeout(owner));
            } else {
                // A failed bind returns state to 2 and still unbinds through the tracker; an
                // IllegalArgumentException there is ignored so bindService returns normally.
                state = 2;
                try {
                    ServiceOwner.getConnectionTracker(owner).unbind(ServiceOwner.getContext(owner), this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connections.remove(serviceConnection);
    }

    public final void unbindService(String str) {
        ServiceRequest serviceRequest = request;
        ServiceOwner.getHandler(this.owner).removeMessages(1, serviceRequest);
        ServiceOwner.getConnectionTracker(owner).unbind(ServiceOwner.getContext(owner), this);
        bound = false;
        state = 2;
    }

    public final boolean hasConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean isConnectionsEmpty() {
        return this.connections.isEmpty();
    }

    public final boolean isBound() {
        return this.bound;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (ServiceOwner.getLock(owner)) {
            ServiceOwner.getHandler(owner).removeMessages(1, request);
            this.binder = iBinder;
            this.componentName = componentName;
            // Clients are notified while the owner's lock is held, before state becomes 1.
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ServiceOwner.getLock(owner)) {
            ServiceOwner.getHandler(owner).removeMessages(1, this.request);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }

    /**
     * A dead binding is handled exactly like a disconnect: binder cleared, clients notified, state
     * back to 2.
     */
    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }
}
