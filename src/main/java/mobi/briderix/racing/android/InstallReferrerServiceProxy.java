/*
 * Client-side Binder proxy for the Play install referrer service. obtainData starts a parcel with
 * the service's interface token, the caller writes its arguments, and call sends the parcel as
 * transaction 1.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements IInterface {
   public final IBinder remote;
   public final String descriptor;

   public InstallReferrerServiceProxy(IBinder remote) {
      this.remote = remote;
      this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
   }

   // Sends transaction 1 with the given data and returns the reply parcel.
   public final Parcel call(Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      // The data parcel is always recycled in the finally block. The reply is recycled only when a
      // RuntimeException escapes; otherwise the caller owns it and must recycle it.
      try {
         this.remote.transact(1, data, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }
      return reply;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Parcel obtainData() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }
}
