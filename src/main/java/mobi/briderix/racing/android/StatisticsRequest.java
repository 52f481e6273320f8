package mobi.briderix.racing.android;

import android.os.RemoteException;

import java.util.List;

public final class StatisticsRequest implements RemoteBiConsumer
{
    public final List first;
    public final List second;
    public final ParcelableComponentInfo request;
    public final GamesShortcutsClient service;

    public StatisticsRequest(GamesShortcutsClient service, ParcelableComponentInfo request, List first, List second)
    {
        this.service = service;
        this.request = request;
        this.first = first;
        this.second = second;
    }

    /**
     * instance must be an AppShortcutsClient whose service is an AppShortcutsProxy, and callback
     * must be a TaskSource. The result comes back through ServiceResultCallback wrapping that
     * source.
     */
    public final void accept(Object instance, Object callback) throws RemoteException
    {
        TaskSource source = (TaskSource) callback;
        GamesShortcutsClient service = this.service;
        ParcelableComponentInfo request = this.request;
        List first = this.first;
        List second = this.second;
        ((AppShortcutsProxy) ((AppShortcutsClient) instance).getService()).setShortcuts(new ServiceResultCallback(service, source), request, first, second);
    }
}
