/*
 * Adapts a remote call: it sends the stored request through the client's remote service and then
 * completes the task with a null result.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class ServiceCallAdapter implements RemoteBiConsumer {
    public final ItemListParcel request;

    public ServiceCallAdapter(ItemListParcel request) {
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object taskCompletionSource) throws RemoteException {
        ApiDescriptor.Key clientKey = RemoteApiHolder.KEY;
        ((RemoteService) ((ServiceClient) service).getService()).send(request);
        ((TaskSource) taskCompletionSource).setResult(null);
    }
}
