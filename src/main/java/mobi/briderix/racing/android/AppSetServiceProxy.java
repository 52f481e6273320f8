/*
 * Client-side Binder proxy that sends one request to the remote app-set service. It packs a
 * StringPair and then a StatusCallback3 into a request parcel, and transacts that parcel with code
 * 1 under the interface descriptor passed to the superclass.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppSetServiceProxy extends AppSetServiceProxy2 implements IInterface {
  public final void sendRequest(StringPair stringPair, StatusCallback3 statusCallback3) throws RemoteException {
    Parcel createRequestParcel = createRequestParcel();
    ParcelHelper.writeParcelable(createRequestParcel, stringPair);
    ParcelHelper.writeInterface(createRequestParcel, statusCallback3);
    transactAndRead(1, createRequestParcel);
  }

  public AppSetServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.appset.internal.IAppSetService");
  }
}
