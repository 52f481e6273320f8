/*
 * A client-side Binder proxy for the IGmsServiceBroker interface. reportResult writes the
 * interface token, a callback binder and an optional request into a Parcel, makes a blocking
 * transaction, and rethrows any exception the remote side returned.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsServiceBrokerProxy implements RemoteReporter {
  public final IBinder remote;

  public GmsServiceBrokerProxy(IBinder iBinder) {
    this.remote = iBinder;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  @Override
  public final void reportResult(IServiceCallback iServiceCallback, ServiceRequest request) throws RemoteException {
    Parcel obtain = Parcel.obtain();
    Parcel obtain2 = Parcel.obtain();
    try {
      obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
      // A null callback is written as a null binder rather than failing.
      obtain.writeStrongBinder(iServiceCallback != null ? iServiceCallback.asBinder() : null);
      // A presence flag of 1 or 0 comes before the request, so the receiver knows whether request
      // data follows.
      if (request != null) {
        obtain.writeInt(1);
        SignInOptionsCreator.writeSignInOptions(request, obtain, 0);
      } else {
        obtain.writeInt(0);
      }
      // Flags of 0 make this a two-way call that waits for the reply parcel.
      this.remote.transact(46, obtain, obtain2, 0);
      // Rethrows any exception that the remote side wrote into the reply.
      obtain2.readException();
    } finally {
      // Both parcels return to the pool on every path, including when an exception is thrown.
      obtain2.recycle();
      obtain.recycle();
    }
  }
}
