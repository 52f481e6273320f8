/*
 * Wraps a callback object so a result is handed over once. deliver reads the callback under the
 * proxy's lock and calls onResult with it, or calls onUnavailable if detach has cleared it. It
 * then marks the proxy delivered and removes it from the client's callback collection.
 */
package mobi.briderix.racing.android;

import android.util.Log;

public abstract class CallbackProxy {
    public final Connection client;

    public Object callback;
    public boolean delivered;

    public CallbackProxy(Connection client, Object callback) {
        this.client = client;
        this.callback = callback;
        this.delivered = false;
    }

    /**
     * Delivers the callback, if still set, and unregisters this proxy.
     */
    public final void deliver() {
        // The callback is copied under the lock, so onResult and onUnavailable run outside it.
        Object callback;
        synchronized (this) {
            callback = this.callback;
            if (delivered) {
                Log.w("GmsClient", "Callback proxy " + toString() + " being reused. This is not safe.");
            }
        }
        if (callback != null) {
            onResult(callback);
        } else {
            onUnavailable();
        }
        synchronized (this) {
            delivered = true;
        }
        unregister();
    }

    /**
     * Clears any callback previously set.
     */
    public final void detach() {
        synchronized (this) {
            callback = null;
        }
    }

    /**
     * Unregisters this callback proxy from the GmsClient.
     */
    public final void unregister() {
        detach();
        synchronized (Connection.getCallbacks(client)) {
            Connection.getCallbacks(client).remove(this);
        }
    }

    public abstract void onResult(Object obj);

    public abstract void onUnavailable();
}
