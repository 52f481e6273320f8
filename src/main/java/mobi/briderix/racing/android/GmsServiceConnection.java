/*
 * Receives Android bind callbacks for a Play services connection and updates the client's service
 * broker under the client's broker lock. On connect it stores an in-process broker when the binder
 * offers one, or otherwise a proxy around the binder, and then reports the binding with the stored
 * connection id. On disconnect it clears the broker and posts a message to the client's handler.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionId;
    public final Connection client;

    public GmsServiceConnection(Connection connection, int i) {
        this.client = connection;
        this.connectionId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Connection client = this.client;
        // A null binder disconnects the client with code 16 and skips broker setup.
        if (iBinder == null) {
            Connection.disconnectWithCode(client, 16);
            return;
        }
        synchronized (Connection.getServiceBrokerLock(client)) {
            // queryLocalInterface returns an object only when the binder lives in this process,
            // which lets calls skip the proxy.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            Connection.setServiceBroker(this.client, localInterface != null && localInterface instanceof ServiceBroker
                    ? (ServiceBroker) localInterface
                    : new ServiceBrokerProxy(iBinder));
        }
        // Runs after the lock is released, once the broker is set.
        this.client.onServiceBound(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (Connection.getServiceBrokerLock(this.client)) {
            Connection.setServiceBroker(this.client, null);
        }
        // The message has what 6, arg1 set to this connection id, and arg2 set to 1.
        this.client.handler.sendMessage(this.client.handler.obtainMessage(6, this.connectionId, 1));
    }
}
