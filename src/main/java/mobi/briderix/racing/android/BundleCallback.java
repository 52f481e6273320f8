/*
 * Binder interface for a callback that receives one Bundle result.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
