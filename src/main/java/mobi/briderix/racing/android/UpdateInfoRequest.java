/*
 * Runs a remote update-info request for one package name through the service's bound connection,
 * with an InstallCallback carrying the second task source and the name. A RemoteException from the
 * call is logged and wrapped in a RuntimeException that is set on that task source, so the failure
 * reaches whoever waits on it.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public final class UpdateInfoRequest extends CallbackTask3 {

    public final UpdateServiceClient service;
    public final String callbackValue;
    public final TaskSource callback2;

    public UpdateInfoRequest(UpdateServiceClient service, TaskSource task, String packageName, TaskSource callback2) {
        super(task);
        this.service = service;
        this.callbackValue = packageName;
        this.callback2 = callback2;
    }

    @Override
    public final void execute() {
        try {
            ((IRemoteCallService) this.service.connection.getService()).request(UpdateServiceClient.callerPackage(this.service), UpdateServiceClient.buildRequestArgs(this.service, this.callbackValue), new InstallCallback(this.service, this.callback2, this.callbackValue));
        } catch (RemoteException remoteException) {
            UpdateServiceClient.getLogger().logError(remoteException, "requestUpdateInfo(%s)", this.callbackValue);
            this.callback2.trySetException(new RuntimeException(remoteException));
        }
    }
}
