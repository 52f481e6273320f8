/*
 * Base request that keeps a listener key and, in handle, works on a ServiceApi.Client and reports
 * through a TaskSource of Boolean. handle may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public abstract class RequestHandler<A extends ServiceApi.Client, L> {
    /**
     * Set once in the constructor; getCallback returns this same key.
     */
    public final ListenerHolder.ListenerKey<L> callback;

    public RequestHandler(ListenerHolder.ListenerKey<L> listenerKey) {
        this.callback = listenerKey;
    }

    public ListenerHolder.ListenerKey<L> getCallback() {
        return callback;
    }

    public abstract void handle(A db, TaskSource<Boolean> resultSource) throws RemoteException;
}
