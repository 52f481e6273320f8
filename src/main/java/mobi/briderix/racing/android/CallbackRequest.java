/*
 * Listener-registration task that, when dispatched, fetches the presenter held by its callback
 * stub and registers the client request and response holder with it. The other constructor
 * arguments go to the base task.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class CallbackRequest extends RegisterListenerTask {
    public final CallbackRegistry.Stub stub;

    public CallbackRequest(CallbackRegistry.Stub callbackStub, ListenerHandle listenerHolder,
                           AppVersion[] appVersions, boolean runOnUiThread,
                           int method) {
        super(listenerHolder, appVersions, runOnUiThread, method);
        this.stub = callbackStub;
    }

    @Override
    public final void dispatch(ServiceApi.Client request,
                               TaskSource<Void> responseHolder) throws RemoteException {
        CallbackPresenter presenter = CallbackRegistry.Stub.getPresenter(stub);
        presenter.register(request, responseHolder);
    }
}
