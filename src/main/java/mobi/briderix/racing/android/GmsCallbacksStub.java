/*
 * Binder stub for the IGmsCallbacks descriptor that decodes incoming transactions and routes each
 * known code to an abstract callback. For codes 1, 2 and 3 it reads the arguments from the parcel
 * in a fixed order, checks that none are left over, calls the matching handler and then writes a
 * no-exception reply.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GmsCallbacksStub extends DescriptorBinder implements IServiceCallback {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(
            int code,
            Parcel data,
            Parcel reply,
            int flags
    ) throws RemoteException {
        // Any other code returns false without touching the reply, which reports the transaction
        // as unhandled.
        switch (code) {
            case 0x1: {
                // Reads must follow the order the sender wrote: an int, a strong binder, then a
                // Bundle.
                int statusCode = data.readInt();
                IBinder serviceBinder = data.readStrongBinder();
                Bundle connectionParams = ParcelReader.readParcelable(data, Bundle.CREATOR);
                // Fails if unread data remains after the expected arguments.
                ParcelReader.enforceNoDataAvail(data);
                this.onSessionEvent(statusCode, serviceBinder, connectionParams);
                break;
            }

            case 0x2: {
                // Code 2 carries only an int and a Bundle, with no binder.
                int errorCode = data.readInt();
                Bundle errorData = ParcelReader.readParcelable(data, Bundle.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                this.onStatus(errorCode, errorData);
                break;
            }

            case 0x3: {
                int resultCode = data.readInt();
                IBinder dataBinder = data.readStrongBinder();
                // Code 3 reads an ItemsParcelable instead of a Bundle as its last argument.
                ItemsParcelable itemsParcelable = ParcelReader.readParcelable(data, ItemsParcelable.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                this.onSessionStart(resultCode, dataBinder, itemsParcelable);
                break;
            }

            default:
                return false;
        }

        // Written only after the callback returns, so an exception thrown by a callback skips this
        // reply.
        reply.writeNoException();
        return true;
    }
}
