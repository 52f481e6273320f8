/*
 * Binder interface that sends a named request with a Bundle and a callback for the reply.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRequestHandler extends IInterface {
    void sendRequest(String str, Bundle bundle, BundleCallback bundleCallback) throws RemoteException;
}
