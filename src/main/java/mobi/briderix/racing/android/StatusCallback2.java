/*
 * Android binder interface that receives a Play services Status together with a ConnectResult.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 extends IInterface {
    void onResult(Status status, ConnectResult results) throws RemoteException;
}
