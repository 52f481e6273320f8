package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base Binder client proxy. obtainRequest starts a parcel with the interface token. Both transact
 * methods send the request to the remote binder, rethrow any exception the remote wrote into the
 * reply, and always recycle the request parcel.
 */
public class RemoteProxyBase implements IInterface {
   public final IBinder remote;
   public final String descriptor;

   public RemoteProxyBase(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return remote;
   }

   public final Parcel obtainRequest() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(descriptor);
      return request;
   }

   // The caller owns and must recycle the returned reply
   public final Parcel transactForReply(int i, Parcel data) throws RemoteException {
      // On success the reply is returned unrecycled; a RuntimeException recycles it before
      // rethrowing, while a RemoteException leaves it unrecycled.
      Parcel reply = Parcel.obtain();
      try {
         remote.transact(i, data, reply, 0);
         // readException rethrows an exception that the remote side recorded in the reply.
         reply.readException();
         return reply;
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      }
      finally {
         data.recycle();
      }
   }

   /**
    * For calls whose reply carries no data: both parcels are recycled whether the call succeeds or
    * throws.
    */
   public final void transact(int i, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         remote.transact(i, data, reply, 0);
         reply.readException();
      }
      finally {
         data.recycle();
         reply.recycle();
      }
   }
}
