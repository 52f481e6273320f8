/*
 * Turns incoming binder transactions for a callback interface into typed callbacks.
 * dispatchTransaction uses the transaction code to pick which Parcelable to read and which
 * abstract method, supplied by subclasses, receives it.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
  * Base stub implementation for the AppShortcutsCallback interface.
  */
public abstract class AppShortcutsCallbackStub extends ServiceStub implements StatusCallback4 {

    public AppShortcutsCallbackStub() {
        super("com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsServiceCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads a Status for onStatusResult, 2 reads a FourListsParcel for onConnected, and
        // 3 reads an Intent for onIntent. Any other code returns false, so the transaction is
        // reported as unhandled.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                } else {
                    Intent intent = ParcelReader.readParcelable(data, Intent.CREATOR);
                    ParcelReader.enforceNoDataAvail(data);
                    onIntent(intent);
                }
            } else {
                FourListsParcel lists = ParcelReader.readParcelable(data, FourListsParcel.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                onConnected(lists);
            }
        } else {
            Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
            ParcelReader.enforceNoDataAvail(data);
            onStatusResult(status);
        }
        return true;
    }
}
