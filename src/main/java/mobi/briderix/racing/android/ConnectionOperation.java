/*
 * Wraps a pending request as a runnable task. canRun reports whether the wrapped request is
 * runnable, getChildren returns its app versions, and doRun registers the request with the
 * helper's client and records the holder under the request's listener key so that later results
 * can be routed back to it.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class ConnectionOperation extends AbstractTaskCall {

    public final RequestHolder requestHolder;

    public ConnectionOperation(RequestHolder requestHolder, TaskSource taskSource) {
        super(3, taskSource);

        this.requestHolder = requestHolder;
    }

    @Override
    public final void notifyResult(ResultParcel status, boolean released) {
    }

    @Override
    public final boolean canRun(ScreenHolder helper) {
        return requestHolder.request.isRunnable();
    }

    @Override
    public final AppVersion[] getChildren(ScreenHolder helper) {
        AppVersion[] versions = requestHolder.request.getAppVersions();
        return versions;
    }

    @Override
    public final void doRun(ScreenHolder helper) throws RemoteException {
        // Registration comes before the key lookup; a request without a listener key is registered
        // but not tracked in the listener map.
        requestHolder.request.register(helper.getClient(), taskSource);
        ListenerHolder.ListenerKey key = requestHolder.request.getListenerKey();
        if (key != null) {
            helper.getListeners().put(key, requestHolder);
        }
    }
}
