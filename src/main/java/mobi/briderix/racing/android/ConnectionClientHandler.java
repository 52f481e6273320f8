/*
 * Runs on the given Looper and routes connection messages for one Connection by their what code.
 * arg1 carries the request id, and messages from an older request are dropped after their callback
 * proxies are finished. Codes 4 and 5 deliver a stored or new connection result, and 3 delivers a
 * result built from arg2 and an optional PendingIntent. Code 6 marks the connection suspended, and
 * codes 1, 2 and 7 carry a CallbackProxy that is either delivered or finished, depending on the
 * client's state.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ConnectionClientHandler extends MainThreadHandler {

    public final Connection client;

    public ConnectionClientHandler(Connection client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages of an outdated request are only cleaned up
        if (client.requestId.get() != msg.arg1) {
            if (isConnectionMessage(msg)) {
                finishMessage(msg);
            }

            return;
        }

        // Until the service is active, codes 1, 7 and 5 are finished instead of handled, and so is
        // 4 when connection is not allowed.
        if ((msg.what == 1
            || msg.what == 7
            || (msg.what == 4
            && !client.isConnectionAllowed())
            || msg.what == 5)
            && !client.isServiceActive()) {

            finishMessage(msg);
            return;
        }

        if (msg.what == 4) {
            Connection.storeResult(client, new ConnectionResult(msg.arg2));

            // With a resolution pending and none in progress, only the state is set to 3.
            // Otherwise the pending result goes to both the callback and notifyResult, or a new
            // result with code 8 when none is stored.
            if (Connection.hasPendingResolution(client) && !Connection.isResolving(client)) {
                Connection.setState(client, 3, null);
            } else {
                ConnectionResult result = Connection.getPendingResult(client);

                if (result == null) {
                    result = new ConnectionResult(8);
                }

                client.resultCallback.onResult(result);
                client.notifyResult(result);
            }

            return;
        }

        if (msg.what == 5) {
            ConnectionResult result = Connection.getPendingResult(client);

            if (result == null) {
                result = new ConnectionResult(8);
            }

            client.resultCallback.onResult(result);
            client.notifyResult(result);
            return;
        }

        if (msg.what == 3) {
            PendingIntent intent = null;
            Object target = msg.obj;

            if (target instanceof PendingIntent) {
                intent = (PendingIntent) target;
            }

            ConnectionResult result = new ConnectionResult(msg.arg2, intent);
            client.resultCallback.onResult(result);
            client.notifyResult(result);
            return;
        }

        if (msg.what == 6) {
            // State 5 is set before the listener hears onSuspended with the cause from arg2;
            // markSuspended and updateState then record it.
            Connection.setState(client, 5, null);

            if (Connection.getListener(client) != null) {
                Connection.getListener(client).onSuspended(msg.arg2);
            }

            client.markSuspended(msg.arg2);
            Connection.updateState(client, 5, 1, null);
            return;
        }

        if (msg.what == 2 && !client.isConnected()) {
            finishMessage(msg);
            return;
        }

        if (isConnectionMessage(msg)) {
            CallbackProxy proxy = (CallbackProxy) msg.obj;
            proxy.deliver();
        } else {
            Log.wtf("GmsClient", "Don't know how to handle message: " + msg.what, new Exception());
        }
    }

    /**
     * These are the codes whose obj handleMessage casts to CallbackProxy.
     */
    public static final boolean isConnectionMessage(Message msg) {
        return msg.what == 2
                || msg.what == 1
                || msg.what == 7;
    }

    /**
     * Tells the proxy it will not be delivered, then unregisters it. msg.obj must be a
     * CallbackProxy or the cast throws.
     */
    public static final void finishMessage(Message msg) {
        CallbackProxy proxy = (CallbackProxy) msg.obj;
        proxy.onUnavailable();
        proxy.unregister();
    }
}
