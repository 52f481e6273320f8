/*
 * Sends a shortcut request to a games shortcuts service, carrying the app and device info captured
 * at construction.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class RequestRunner implements RemoteBiConsumer {
    public final GamesShortcutsClient request;
    public final ParcelableComponentInfo app;
    public final ParcelableSettings device;

    public RequestRunner(GamesShortcutsClient request, ParcelableComponentInfo app, ParcelableSettings device) {
        this.request = request;
        this.app = app;
        this.device = device;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        // callback must be a TaskSource and client an AppShortcutsClient, or the casts throw
        // ClassCastException.
        TaskSource task = (TaskSource) callback;
        AppShortcutsProxy proxy = (AppShortcutsProxy) ((AppShortcutsClient) client).getService();
        // The service gets a callback that pairs the original request with the task.
        proxy.setShortcut(new ShortcutTaskCallback(this.request, task), this.app, this.device);
    }
}
