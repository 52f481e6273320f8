/*
 * Defines a binder interface with a single call, onResult, which carries an int result code and an
 * optional Bundle. The stub registers itself under DESCRIPTOR, so asInterface returns the
 * same-process object directly and wraps any other binder in a proxy. Incoming transactions in the
 * user range are checked against the descriptor. Code 1 then unpacks the int and a nullable Bundle
 * through ParcelHelper and calls the stub's onResult.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AidlResultReceiver extends IInterface {
   /**
    * Built by replacing each '$' with '.', so the stub and asInterface register and look up the
    * same dotted token.
    */
   String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

   void onResult(int resultCode, Bundle resultData) throws RemoteException;

   abstract static class ResultReceiverStub extends Binder implements AidlResultReceiver {
      public ResultReceiverStub() {
         // Registering here is what lets queryLocalInterface find this object, so asInterface can
         // skip the proxy inside one process.
         this.attachInterface(this, AidlResultReceiver.DESCRIPTOR);
      }

      public static AidlResultReceiver asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // Any binder whose local interface is absent or not an AidlResultReceiver gets a fresh
            // proxy around it.
            return localInterface != null && localInterface instanceof AidlResultReceiver?(AidlResultReceiver)localInterface:new ResultReceiverProxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = DESCRIPTOR;
         // Every call in the user transaction range must carry this interface's token
         if(code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
         }
         switch(code) {
         // Descriptor query: writes DESCRIPTOR to the reply and reads nothing from data.
         case 1598968902:
            reply.writeString(descriptor);
            return true;
         case 1:
            // Reads the result code first, then a presence int and, only when that int is
            // non-zero, the Bundle; nothing is written to reply.
            this.onResult(data.readInt(), (Bundle)ParcelHelper.readParcelable(data, Bundle.CREATOR));
            return true;
         default:
            // Unrecognised codes go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
         }
      }

      public static class ResultReceiverProxy implements AidlResultReceiver {
         public IBinder remote;

         public ResultReceiverProxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onResult(int resultCode, Bundle resultData) {
            // Sending results through the proxy is not supported
            throw new UnsupportedOperationException();
         }
      }
   }

   static class ParcelHelper {
      public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
         return readTypedObject(parcel, creator);
      }

      public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
         // The leading int is a presence flag: zero returns null without calling the creator, so a
         // null Bundle costs one int.
         return parcel.readInt() != 0?creator.createFromParcel(parcel):null;
      }
   }
}
