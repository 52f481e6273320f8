/*
 * Client-side binder proxy for a remote app-shortcuts service. Each method packs its arguments
 * into a request parcel that carries the interface descriptor passed to the superclass, then sends
 * it with a fixed transaction code. The order of writes inside each method is the wire format, so
 * the remote side reads the callback, then the component, then the method's remaining arguments in
 * exactly this sequence.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AppShortcutsProxy extends RemoteInterfaceProxy2 implements IInterface {
    public AppShortcutsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.games.internal.v2.appshortcuts.IAppShortcutsService");
    }

    public final void setShortcuts(StatusCallback4 callback, ParcelableComponentInfo componentId,
                            List requestedShortcuts,
                            List pinnedShortcuts) throws RemoteException {
        Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelWriter.writeCallback(obtainRequestParcel, callback);
        ParcelWriter.writeParcelable(obtainRequestParcel, componentId);
        // Both lists are written as typed lists, so every element must be Parcelable; requested
        // shortcuts go before pinned ones.
        obtainRequestParcel.writeTypedList(requestedShortcuts);
        obtainRequestParcel.writeTypedList(pinnedShortcuts);
        transact(3, obtainRequestParcel);
    }

    public final void setShortcut(StatusCallback4 callback, ParcelableComponentInfo componentId,
                           ParcelableSettings settings) throws RemoteException {
        Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelWriter.writeCallback(obtainRequestParcel, callback);
        ParcelWriter.writeParcelable(obtainRequestParcel, componentId);
        ParcelWriter.writeParcelable(obtainRequestParcel, settings);
        transact(4, obtainRequestParcel);
    }
}
