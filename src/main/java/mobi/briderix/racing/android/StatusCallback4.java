/*
 * Binder interface with three remote callbacks, for a connection parcel, a Play services Status
 * and an Intent; each can throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback4 extends IInterface {
    void onConnected(FourListsParcel bundle) throws RemoteException;

    void onStatusResult(Status status) throws RemoteException;

    void onIntent(Intent intent) throws RemoteException;
}
