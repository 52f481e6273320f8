/*
 * Android binder interface for reporting a request's result together with a service callback, and
 * calls can fail with RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteReporter extends IInterface {
    void reportResult(IServiceCallback iServiceCallback, ReportRequest request) throws RemoteException;
}
